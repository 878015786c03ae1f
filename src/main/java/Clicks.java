/*
 * A label showing how many presses Ad has counted. It copies ad.clicks from MyWorld and redraws
 * every act.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class Clicks extends Actor
{
    private int clicks;
    public Clicks()
    {
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,20);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        // clicks is still 0 here, so the first image reads "0 Clicks".
        img.drawString(clicks+" Clicks" ,2,18);
        setImage(img);
    }
    public void act() 
    {
        clicks=((MyWorld)getWorld()).ad.clicks;
        
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,20);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString(clicks+" Clicks" ,2,18);
        setImage(img);
    }
}
