/*
 * A button that starts a timed double-profit boost. A press while no time remains adds 3600*60
 * ticks and opens a video window, a Video and a Link2 over the game. Each act resets boost to 1
 * and raises it to 2 while time remains, and Ad multiplies its payouts by this value.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class AdBoost extends Actor
{
    public double boost=0;
    private int timeLeft=0;
    private int videoNums=1;
    public VideoWindow vw=new VideoWindow();
    public Video v=new Video((int)(Math.random()*videoNums));
    public Link2 link=new Link2(1);
    public AdBoost()
    {
        GreenfootImage img=new GreenfootImage(360,40);
        Color textColor = new Color(0,106,128,255);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString("Watch an Ad for a 1 Hour x2 Profit Boost!" ,2,18);
        textColor = new Color(128,106,0,255);
        img.setColor(textColor);
        // timeLeft is still 0 here, so only the heading is drawn.
        if(timeLeft!=0)img.drawString("Time Left: " ,2,38);
        setImage(img);
    }
    public void act() 
    {
        // The reset every tick returns the boost to 1 once time runs out.
        boost=1;
        if(Greenfoot.mousePressed(this)&&timeLeft<=0)
        {
            timeLeft+=3600*60;
            getWorld().addObject(vw,300,400);
            getWorld().addObject(v,300,400);
            getWorld().addObject(link,300,600);
        }
        
        // Ticks are split at 60 per second. 216000 gives 0 seconds, 0 minutes and 1 hour, shown as
        // "1:00:00".
        int seconds=(timeLeft/60)%60;
        int minutes=(timeLeft/3600)%60;
        int hours=(timeLeft/3600/60);
        String time=hours+":";
        if(minutes<10)time+="0"+minutes+":";
        else time+=minutes+":";
        if(seconds<10)time+="0"+seconds+"";
        else time+=seconds+"";
        
        GreenfootImage img=new GreenfootImage(360,40);
        Color textColor = new Color(0,106,128,255);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString("Watch an Ad for a 1 Hour x2 Profit Boost!" ,2,18);
        textColor = new Color(128,106,0,255);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(12.0f));
        if(timeLeft!=0)img.drawString("Time Left: "+time ,2,38);
        
        setImage(img);
        // The count goes down after drawing, so the first frame after a press shows the full hour.
        if(timeLeft>0)
        {
            boost=2;
            timeLeft--;
        }
    }
}
