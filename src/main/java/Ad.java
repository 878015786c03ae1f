/*
 * The clickable ad panel that drives the game. Each act it redraws its picture, keeps a five-slot
 * window of waits between presses to work out a click bonus, and adds coins for presses and for
 * automatic taps, spawning flying Coin effects. On its first act it places its Upgrade objects and
 * a Link into the world. It reads the profit boost from MyWorld's adB, so it only works inside a
 * MyWorld. BonusMultiplier, Clicks and CoinCounter read its public fields.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;
import greenfoot.MouseInfo;

public class Ad extends Actor
{
    private GreenfootImage image=getImage();
    private int numOfImages=10;
    private int imageNum=(int)(Math.random()*numOfImages);
    private double width=300,height=500;
    private int timeSinceClicked;
    /**
     * Holds the last five waits, in ticks, between presses. The constructor seeds each slot with
     * 10000, so the starting bonus works out to 1.
     */
    private int[] clickRateStorage=new int[5];
    public double clickRateAverage=1;
    public int clickBonus=1;
    public double coinRate=1;
    public double coins;
    public int extraClicksPerSecond;
    public double timer=0;
    public Upgrade[] ug={new Upgrade(0,10,1),
    new Upgrade(1,75,1),
    new Upgrade(0,550,5),
    new Upgrade(2,4000,.1),
    new Upgrade(1,30000,5),
    new Upgrade(0,220000,25),
    new Upgrade(2,1600000,.1),
    new Upgrade(1,12000000,25),
    new Upgrade(0,90000000,100),
    new Upgrade(1,650000000,100)};
    private boolean ini;
    public static double costDiscount=1;
    public int clicks=0;
    public Link link=new Link(imageNum);
    /**
     * Static flag. It is set when automatic taps fired in the previous act, and a press then
     * shrinks the image by 20 instead of 10.
     */
    public static boolean down;
    public Ad()
    {
        image=new GreenfootImage("ads/Ad_"+imageNum+".jpg");
        image.scale((int)width,(int)height);
        setImage(image);
        
        for(int i=0;i<clickRateStorage.length;i++)
        {
            clickRateStorage[i]=10000;
        }
        costDiscount=1;
    }
    public void act() 
    {
        // The world does not exist during construction, so the Upgrade buttons and the Link are
        // added here once, guarded by ini.
        if(!ini)
        {
            for(int i=0;i<ug.length;i++)
            {
                getWorld().addObject(ug[i],477,175+50*i);
            }
            getWorld().addObject(link,30,500);
            ini=true;
        }
        // Restores the full-size picture every tick, which undoes the pressed look from the
        // previous tick.
        image=new GreenfootImage("ads/Ad_"+imageNum+".jpg");
        image.scale((int)width,(int)height);
        setImage(image);
        double adBonusRate=((MyWorld)getWorld()).adB.boost;
        if(Greenfoot.mousePressed(this))
        {
            GreenfootSound coin=new GreenfootSound("Pickup_Coin"+(int)(Math.random()*10)+".wav");
            coin.play();
            image=new GreenfootImage("ads/Ad_"+imageNum+".jpg");
            // The shrink keeps the aspect ratio: 300 minus 10*(300/500) gives 294 by 490.
            if(!down)image.scale((int)(width-(width/height)*10),(int)(height-10));
            else image.scale((int)(width-(width/height)*20),(int)(height-20));
            setImage(image);
            MouseInfo mouse=Greenfoot.getMouseInfo();
            // One coin is spawned per whole step of log10(coinRate+1). A coinRate of 1 gives 0.30,
            // so one coin; a coinRate of 100 gives 2.004, so three coins.
            for(int i=0;i<Math.log10(coinRate+1);i++) getWorld().addObject(new Coin(true,true,mouse.getX(),mouse.getY()),mouse.getX()+(int)(Math.random()*20)-10,mouse.getY()+(int)(Math.random()*20)-10);
            // Drops the oldest wait and appends the newest before averaging.
            for(int i=1;i<clickRateStorage.length;i++)
            {
                clickRateStorage[i-1]=clickRateStorage[i];
            }
            clickRateStorage[clickRateStorage.length-1]=timeSinceClicked;
            clickRateAverage=0;
            for(int i=0;i<clickRateStorage.length;i++)
            {
                clickRateAverage+=clickRateStorage[i];
            }
            clickRateAverage/=clickRateStorage.length;
            timeSinceClicked=0;
            // The payout is truncated to an int. For example, a coinRate of 1 times a bonus of 5
            // times a boost of 2 pays 10.
            coins+=(int)(coinRate*clickBonus*adBonusRate);
            clicks++;
        }
        else
        {
            // Between presses the running wait joins the four latest waits, so the bonus falls
            // while idle.
            clickRateAverage=0;
            for(int i=1;i<clickRateStorage.length;i++)
            {
                clickRateAverage+=clickRateStorage[i];
            }
            clickRateAverage+=timeSinceClicked;
            clickRateAverage/=clickRateStorage.length;
        }
        // On release a new random picture and a matching Link are chosen. The new pick can repeat
        // the current one.
        if(Greenfoot.mouseClicked(this))
        {
            imageNum=(int)(Math.random()*numOfImages);
            image=new GreenfootImage("ads/Ad_"+imageNum+".jpg");
            image.scale((int)width,(int)height);
            setImage(image);
            getWorld().removeObject(link);
            link=new Link(imageNum);
            getWorld().addObject(link,30,500);
        }
        // An average wait of 4 ticks gives (8/4)^2+1 = 5. An average of 16 gives 0.25, which
        // truncates to 0, giving a bonus of 1.
        clickBonus=(int)Math.pow(8/clickRateAverage,2)+1;
        timeSinceClicked++;
        int n=0;
        down=false;
        // Skipping when the count is zero avoids dividing by zero.
        if(extraClicksPerSecond!=0)
        {
            // The timer collects ticks and pays one tap per 60/extraClicksPerSecond ticks. A count
            // of 4 pays every 15 ticks, and a count of 120 pays twice per tick. Automatic taps
            // ignore clickBonus.
            while(timer>=(60.0/extraClicksPerSecond))
            {
                coins+=(int)(coinRate*adBonusRate);
                timer-=(60.0/extraClicksPerSecond);
                int ranX=getX()+(int)(Math.random()*150)-75;
                int ranY=getY()+(int)(Math.random()*400)-200;
                // Caps the spawned coins at one per tick, however many taps were paid.
                if(n<1) getWorld().addObject(new Coin(true,true,ranX,ranY),ranX,ranY);
                n++;
                image=new GreenfootImage("ads/Ad_"+imageNum+".jpg");
                image.scale((int)(width-(width/height)*10),(int)(height-10));
                setImage(image);
                down=true;
            }
        }
        timer++;
    }
}
