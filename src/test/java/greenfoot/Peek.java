package greenfoot;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Test helper: what the stand-in engine keeps to itself, for the tests to check. */
public class Peek
{
    public static List<Actor> actors(World world)
    {
        return new ArrayList<>(world.actors);
    }

    public static BufferedImage pixels(GreenfootImage image)
    {
        return image.getAwtImage();
    }

    public static int transparency(GreenfootImage image)
    {
        return image.getTransparency();
    }
}
