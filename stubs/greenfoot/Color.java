/*
 * Stand-in for the Greenfoot engine's Color: an AWT colour under the engine's name.
 */
package greenfoot;

public class Color extends java.awt.Color
{
    public Color(int r, int g, int b)
    {
        super(r, g, b);
    }

    public Color(int r, int g, int b, int a)
    {
        super(r, g, b, a);
    }
}
