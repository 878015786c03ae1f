/*
 * A coin sprite. With s false it keeps full size and animates through twelve frames; with s true
 * it is scaled to 32 pixels and stays on frame 0. With f true it flies on a random upward arc
 * under gravity. A coin is removed when it reaches the bottom, left or right edge.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Coin extends Actor
{
    private GreenfootImage image=getImage();
    private int timer;
    private boolean stationary,falling;
    /**
     * Angles from pi/4 to 3pi/4 always point upward, leaning left or right.
     */
    private double angle=Math.random()*Math.PI/2+Math.PI/4; //in radians
    private double velocity=20; //in pixels
    private double xVelocity=velocity*Math.cos(angle);
    /**
     * The value is negative because screen y grows downward.
     */
    private double yVelocity=-velocity*Math.sin(angle);
    /**
     * Fractional positions keep the arc smooth; they are only used while falling.
     */
    private double actualX=0,actualY=0;
    public Coin(boolean s,boolean f)
    {
        if(!s)
        {
            image=new GreenfootImage("coin/Coin_0.png");
            setImage(image);
        }
        else
        {
            image=new GreenfootImage("coin/Coin_0.png");
            image.scale(32,32);
            setImage(image);
        }
        stationary=s;
        falling=f;
    }
    public Coin(boolean s,boolean f,int x,int y)
    {
        if(!s)
        {
            image=new GreenfootImage("coin/Coin_0.png");
            setImage(image);
        }
        else
        {
            image=new GreenfootImage("coin/Coin_0.png");
            image.scale(32,32);
            setImage(image);
        }
        stationary=s;
        falling=f;
        actualX=x;
        actualY=y;
    }
    public void act() 
    {
        if(!stationary)
        {
            // The frame index advances every 3 ticks and cycles through 0 to 11.
            image=new GreenfootImage("coin/Coin_"+(timer/3)%12+".png");
            setImage(image);
            timer++;
        }
        if(falling)
        {
            actualX+=xVelocity;
            actualY+=yVelocity;
            setLocation((int)actualX,(int)actualY);
            // Gravity adds 4.9 per tick, so a coin launched straight up at 20 stops rising after
            // about four ticks.
            yVelocity+=4.9;
        }
        // A bounded world clamps coins that leave the screen onto its edge, which this test
        // catches. The top edge is not checked.
        if(getY()==getWorld().getHeight()-1||getX()==0||getX()==getWorld().getWidth()-1)
        {
            getWorld().removeObject(this);
        }
    }
}
