/*
 * A label showing Ad's clickBonus as "xN Speed Multiplier", copied from MyWorld's ad and redrawn
 * every act.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class BonusMultiplier extends Actor
{
    /**
     * This field is static, so a new label first shows the last value copied, or 0 before any act.
     */
    public static int multiplier=0;
    public BonusMultiplier()
    {
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,20);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString("x"+multiplier+" Speed Multiplier" ,2,18);
        setImage(img);
    }
    public void act() 
    {
        multiplier=((MyWorld)getWorld()).ad.clickBonus;
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,20);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString("x"+multiplier+" Speed Multiplier" ,2,18);
        setImage(img);
    }
}
