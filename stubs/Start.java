/*
 * Stand-in for the Greenfoot host's start: creates MyWorld and has the stand-in engine show it in
 * a window and run its act cycles.
 */
import javax.swing.SwingUtilities;

public class Start
{
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() -> greenfoot.Host.show(new MyWorld()));
    }
}
