/*
 * Stand-in for the Greenfoot engine's Actor: an image at a location in a world, turned by a
 * rotation in degrees.
 */
package greenfoot;

public class Actor
{
    World world;
    private int x, y, rotation;
    private GreenfootImage image;

    public void act()
    {
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    /** Null until the actor is added to a world. */
    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** The world is bounded: the location is kept within it. */
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    int getRotation()
    {
        return rotation;
    }

    /** Whether the world point lies on the image, centred on the location and turned with it. */
    boolean covers(int px, int py)
    {
        if (image == null) return false;
        double turn = Math.toRadians(-rotation);
        double dx = px - x, dy = py - y;
        double ix = dx * Math.cos(turn) - dy * Math.sin(turn);
        double iy = dx * Math.sin(turn) + dy * Math.cos(turn);
        int w = image.getWidth(), h = image.getHeight();
        return ix >= -(w / 2) && ix < w - w / 2 && iy >= -(h / 2) && iy < h - h / 2;
    }
}
