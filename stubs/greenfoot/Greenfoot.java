/*
 * Stand-in for the Greenfoot engine's Greenfoot class: the mouse as the current act cycle sees it.
 * Host fills it in at the start of each cycle.
 */
package greenfoot;

import java.util.HashSet;
import java.util.Set;

public class Greenfoot
{
    static final Set<Actor> pressed = new HashSet<>();
    static final Set<Actor> clicked = new HashSet<>();
    static MouseInfo mouse;

    /** True when a press since the last cycle landed on obj. */
    public static boolean mousePressed(Object obj)
    {
        return pressed.contains(obj);
    }

    /** True when a release since the last cycle came on obj, the actor its press landed on. */
    public static boolean mouseClicked(Object obj)
    {
        return clicked.contains(obj);
    }

    public static MouseInfo getMouseInfo()
    {
        return mouse;
    }
}
