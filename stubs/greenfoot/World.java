/*
 * Stand-in for the Greenfoot engine's World: a bounded area of width x height cells of one pixel
 * (only cell size 1 is supported) that holds actors in the order they were added.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class World
{
    private final int width, height;
    private GreenfootImage background;
    final List<Actor> actors = new ArrayList<>();
    private List<Class<?>> paintOrder = List.of();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setBackground(GreenfootImage background)
    {
        this.background = background;
    }

    GreenfootImage getBackground()
    {
        return background;
    }

    public void addObject(Actor actor, int x, int y)
    {
        actor.world = this;
        actor.setLocation(x, y);
        actors.add(actor);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor)) actor.world = null;
    }

    /** Classes listed first are painted on top; classes not listed are painted below all listed. */
    public void setPaintOrder(Class<?>... classes)
    {
        paintOrder = Arrays.asList(classes);
    }

    /** The actors from the bottom one to the top one; among equals, the later added is on top. */
    List<Actor> paintList()
    {
        List<Actor> list = new ArrayList<>(actors);
        list.sort(Comparator.comparingInt(this::layer).reversed());
        return list;
    }

    private int layer(Actor actor)
    {
        for (int i = 0; i < paintOrder.size(); i++)
        {
            if (paintOrder.get(i).isInstance(actor)) return i;
        }
        return paintOrder.size();
    }
}
