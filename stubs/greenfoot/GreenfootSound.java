/*
 * Stand-in for the Greenfoot engine's GreenfootSound: a WAV file from sounds/ on the classpath.
 * It plays where the machine has a sound device; with none it stays silent, and isPlaying() still
 * follows the file's own length.
 */
package greenfoot;

import java.io.IOException;
import java.net.URL;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class GreenfootSound
{
    private final URL url;
    private final long lengthNanos;
    private long endsAt = Long.MIN_VALUE;

    public GreenfootSound(String file)
    {
        String path = "sounds/" + file;
        url = GreenfootSound.class.getClassLoader().getResource(path);
        if (url == null) throw new IllegalArgumentException("Sound file not found: " + path);
        try (AudioInputStream in = AudioSystem.getAudioInputStream(url))
        {
            lengthNanos = (long)(in.getFrameLength() / in.getFormat().getFrameRate() * 1e9);
        }
        catch (IOException | UnsupportedAudioFileException e)
        {
            throw new IllegalArgumentException("Sound file unreadable: " + path, e);
        }
    }

    public void play()
    {
        endsAt = System.nanoTime() + lengthNanos;
        try
        {
            Clip clip = AudioSystem.getClip();
            clip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP) clip.close();
            });
            clip.open(AudioSystem.getAudioInputStream(url));
            clip.start();
        }
        catch (LineUnavailableException | IllegalArgumentException | IOException | UnsupportedAudioFileException e)
        {
            // No sound device: the sound is silent.
        }
    }

    /** True from play() until the file's length has passed. */
    public boolean isPlaying()
    {
        return System.nanoTime() < endsAt;
    }
}
