/*
 * A vertical text label showing one site name chosen by index. Pressing it asks cmd.exe's start
 * command to open that address, so it depends on a Windows shell. An IOException is only printed.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.io.IOException;

public class Link extends Actor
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
     * n must lie from 0 to 9 to index the ten names. Ad passes imageNum, which stays in that
     * range.
     */
    public Link(int n)
    {
        linkNum=n;
        
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(300,30);
        img.setColor(textColor);
        img.setFont(img.getFont().deriveFont(18.0f));
        img.drawString(links[linkNum] ,2,18);
        setImage(img);
        setRotation(-90);
    }
    public void act() 
    {
        if(Greenfoot.mousePressed(this))
        {
            try
            {
                // The empty quoted argument fills start's window-title slot, so the quoted address
                // is taken as the target.
                Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","start","\"\"","\""+links[linkNum]+"\""});
            }
            catch (IOException ex)
            {
                System.out.println(ex.getMessage());
            }
        }
    }
}
