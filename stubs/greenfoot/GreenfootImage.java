/*
 * Stand-in for the Greenfoot engine's GreenfootImage: a picture that actors show, drawn on with a
 * colour and a font.
 */
package greenfoot;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Keeps an ARGB BufferedImage with the colour, font and transparency that later draws use; each
 * draw opens and disposes its own Graphics2D, with antialiased text and bilinear scaling.
 */
public class GreenfootImage
{
    private BufferedImage image;
    private java.awt.Color color = java.awt.Color.BLACK;
    private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
    private int transparency = 255;

    /** Loads images/file from the classpath. */
    public GreenfootImage(String file)
    {
        String path = "images/" + file;
        try (InputStream in = GreenfootImage.class.getClassLoader().getResourceAsStream(path))
        {
            if (in == null) throw new IllegalArgumentException("Image file not found: " + path);
            image = ImageIO.read(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("Image file unreadable: " + path, e);
        }
        scale(image.getWidth(), image.getHeight());
    }

    /** A transparent image. */
    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void scale(int width, int height)
    {
        BufferedImage old = image;
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = graphics();
        g.drawImage(old, 0, 0, width, height, null);
        g.dispose();
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    public Font getFont()
    {
        return font;
    }

    public void setFont(Font font)
    {
        this.font = font;
    }

    /** y is the text's baseline. */
    public void drawString(String text, int x, int y)
    {
        Graphics2D g = graphics();
        g.setColor(color);
        g.setFont(font);
        g.drawString(text, x, y);
        g.dispose();
    }

    public void fillRect(int x, int y, int width, int height)
    {
        Graphics2D g = graphics();
        g.setColor(color);
        g.fillRect(x, y, width, height);
        g.dispose();
    }

    /** 0 is invisible, 255 opaque; applies when the image is painted. */
    public void setTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    /**
     * Public in Greenfoot, as are getWidth, getHeight and getAwtImage; here they are
     * package-private, so only code in the greenfoot package, such as Peek, can call them.
     */
    int getTransparency()
    {
        return transparency;
    }

    int getWidth()
    {
        return image.getWidth();
    }

    int getHeight()
    {
        return image.getHeight();
    }

    BufferedImage getAwtImage()
    {
        return image;
    }

    private Graphics2D graphics()
    {
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        return g;
    }
}
