/*
 * Builds the 600 by 800 game screen and places every actor. It exposes ad and adB as fields that
 * other actors read by casting getWorld to MyWorld.
 */
import greenfoot.GreenfootImage;
import greenfoot.World;

public class MyWorld extends World
{
    public Ad ad=new Ad();
    public AdBoost adB=new AdBoost();
    public MyWorld()
    {    
        super(600, 800, 1); 
        setBackground(new GreenfootImage("background.jpg"));
        addObject(ad,200,400);
        addObject(new BonusMultiplier(),230,700);
        addObject(new Coin(true,false),130,700);
        addObject(new CoinCounter(),540,60);
        addObject(new Coin(false,false),420,60);
        addObject(adB,210,40);
        addObject(new Buy(),200,80);
        addObject(new Clicks(),250,750);
    }
    public void act()
    {
        // Reapplied each act, this keeps the video overlay and its link above the coins, the Link
        // and the ad.
        setPaintOrder(Link2.class,Video.class,VideoWindow.class,Coin.class,Link.class,Ad.class);
    }
}
