import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class VideoWindow extends Actor
{
    /**
     * Opacity for the grey backdrop, starting fully transparent.
     */
    private int transparency = 0;

    public VideoWindow(){
        GreenfootImage image = new GreenfootImage(600, 800);
        image.setColor(new Color(63,63,63));
        image.fillRect(0,0,600,800);
        image.setTransparency(0);
        setImage(image);
    }
    /**
     * Act - do whatever the VideoWindow wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        GreenfootImage image = new GreenfootImage(600, 800);
        image.setColor(new Color(63,63,63));
        image.fillRect(0,0,600,800);
        image.setTransparency(transparency);
        setImage(image);
        // Rises by 8 per act and stops at 224 after 28 steps, so the backdrop never becomes fully
        // opaque.
        if (transparency < 224)
            transparency += 8;
    }    
}
