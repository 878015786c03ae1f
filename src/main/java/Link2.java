/*
 * A grey, unrotated twin of Link that shows a site name by index and opens it through cmd.exe's
 * start command when pressed. AdBoost creates it with index 1 and places it beneath the video.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.io.IOException;

public class Link2 extends Actor
{
    private int linkNum;
    private String[] links={"www.chick-fil-a.com",
    "www.coca-cola.com",
    "www.mcdonalds.com",
    "www.calgaryfarmersmarket.ca",
    "www.heinzketchup.com",
    "www.diamondcoffee.com",
    "www.apple.com",
    "www.pepsi.com",
    "www.wendys.com",
    "www.samsung.com"};
    /**
     * n must lie from 0 to 9 to index the ten names.
     */
    public Link2(int n)
    {
        linkNum=n;
        
        Color textColor = new Color(191,191,191,255);
        GreenfootImage img=new GreenfootImage(300,30);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString(links[linkNum] ,2,18);
        setImage(img);
    }
    public void act() 
    {
        if(Greenfoot.mousePressed(this))
        {
            try
            {
                // The empty quoted argument is taken as start's window title, leaving the quoted
                // address as the thing to open.
                Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","start","\"\"","\""+links[linkNum]+"\""});
            }
            catch (IOException ex)
            {
                System.out.println(ex.getMessage());
            }
        }
    }
}
