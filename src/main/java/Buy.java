/*
 * A static two-line price label; its act is empty, so clicking it does nothing.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class Buy extends Actor
{
    public Buy()
    {
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(240,40);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString("Buy a Permanent x4 Multiplier" ,2,18);
        img.drawString("for only $0.99!" ,52,38);
        setImage(img);
    }
    public void act() 
    {
        
    }
}
