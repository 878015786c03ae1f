/*
 * Stand-in for the Greenfoot host program: shows a world in a window, hands it the window's mouse
 * presses and releases and runs its act cycles about 60 times a second.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Host extends JPanel
{
    private final World world;
    /** Presses and releases since the last cycle: {1 for a press or 0 for a release, x, y}. */
    private final List<int[]> events = new ArrayList<>();
    private Actor pressTarget;

    public Host(World world)
    {
        this.world = world;
        setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                press(e.getX(), e.getY());
            }

            public void mouseReleased(MouseEvent e)
            {
                release(e.getX(), e.getY());
            }
        });
    }

    /** Opens a window the world's size and runs the world's cycles in it. */
    public static void show(World world)
    {
        Host host = new Host(world);
        JFrame frame = new JFrame(world.getClass().getName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(host);
        frame.pack();
        frame.setVisible(true);
        new Timer(1000 / 60, e -> host.cycle()).start();
    }

    /** A mouse press at a world point, seen by the next cycle. */
    public void press(int x, int y)
    {
        events.add(new int[] {1, x, y});
    }

    /** A mouse release at a world point, seen by the next cycle. */
    public void release(int x, int y)
    {
        events.add(new int[] {0, x, y});
    }

    /** One act cycle: the world acts, then each actor that was in it and still is; then a repaint. */
    public void cycle()
    {
        Greenfoot.pressed.clear();
        Greenfoot.clicked.clear();
        for (int[] event : events)
        {
            Actor target = actorAt(event[1], event[2]);
            if (event[0] == 1)
            {
                pressTarget = target;
                if (target != null) Greenfoot.pressed.add(target);
            }
            else if (target != null && target == pressTarget)
            {
                Greenfoot.clicked.add(target);
            }
            Greenfoot.mouse = new MouseInfo(event[1], event[2]);
        }
        events.clear();
        world.act();
        for (Actor actor : new ArrayList<>(world.actors))
        {
            if (actor.world == world) actor.act();
        }
        repaint();
    }

    /** The topmost actor under the point, or null. */
    private Actor actorAt(int x, int y)
    {
        List<Actor> painted = world.paintList();
        for (int i = painted.size() - 1; i >= 0; i--)
        {
            if (painted.get(i).covers(x, y)) return painted.get(i);
        }
        return null;
    }

    protected void paintComponent(Graphics graphics)
    {
        super.paintComponent(graphics);
        Graphics2D g = (Graphics2D)graphics;
        if (world.getBackground() != null) g.drawImage(world.getBackground().getAwtImage(), 0, 0, null);
        for (Actor actor : world.paintList())
        {
            GreenfootImage image = actor.getImage();
            if (image == null) continue;
            Graphics2D ag = (Graphics2D)g.create();
            ag.translate(actor.getX(), actor.getY());
            ag.rotate(Math.toRadians(actor.getRotation()));
            ag.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, image.getTransparency() / 255f));
            ag.drawImage(image.getAwtImage(), -image.getWidth() / 2, -image.getHeight() / 2, null);
            ag.dispose();
        }
    }
}
