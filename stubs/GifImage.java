/*
 * Stand-in for the Greenfoot engine's GIF helper class. Video only declares a field of this type,
 * so it has no members.
 */
public class GifImage
{
}
