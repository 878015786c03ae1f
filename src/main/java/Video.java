import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;

public class Video extends Actor
{
    private GreenfootImage image;
    private String gifName; private GifImage gifImage;
    private boolean ini;
    private int adNumber;
    private GreenfootSound adSound;
    public Video(int i){
        image = getImage();
        gifName = "videos/Gif_"+i+".gif";
        adNumber = i;
        adSound = new GreenfootSound("Ad_"+i+".wav");
        
    }
    /**
     * Act - do whatever the Video wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // ini starts false, so the sound plays once, on the first act only.
        if (!ini){
            adSound.play();
            ini = true;
        }
        // When the sound ends, the video window, the link and this actor all leave the world
        // together.
        if(!adSound.isPlaying()){
            getWorld().removeObject(((MyWorld)getWorld()).adB.vw);
            getWorld().removeObject(((MyWorld)getWorld()).adB.link);
            getWorld().removeObject(this);
        }else{
            // A 1x1 blank image keeps this actor invisible while the sound plays.
            setImage(new GreenfootImage(1,1));
        }
        
    }    
}
