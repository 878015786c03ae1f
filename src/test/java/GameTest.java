import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Host;
import greenfoot.GreenfootImage;
import greenfoot.Peek;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Plays each job of the game as a player does: presses handed to the host, act cycles run. */
class GameTest
{
    /**
     * JUnit 5 makes a new test instance for each test method, so every test starts from a fresh
     * world and host.
     */
    private final MyWorld world = new MyWorld();
    private final Host host = new Host(world);

    private void cycles(int n)
    {
        // Each cycle first hands the queued presses and releases to Greenfoot's mouse sets, then
        // lets the world and its actors act.
        for (int i = 0; i < n; i++) host.cycle();
    }

    private long count(Class<?> type)
    {
        return Peek.actors(world).stream().filter(type::isInstance).count();
    }

    private void press(int x, int y, int n)
    {
        // A press is only queued here, so at least one cycle must follow for the game to see it;
        // without a release it never becomes a click.
        host.press(x, y);
        cycles(n);
    }

    /** A press on an upgrade button with the given coins in hand, then one cycle. */
    private void buy(double coins, Upgrade button)
    {
        // Sets the coins directly, so a price test does not depend on earning them first.
        world.ad.coins = coins;
        press(button.getX(), button.getY(), 1);
    }

    private <T> T the(Class<T> type)
    {
        // get() throws when no actor of the type is present, which fails the test.
        return type.cast(Peek.actors(world).stream().filter(type::isInstance).findFirst().get());
    }

    private int adWidth()
    {
        // The ad starts 300 pixels wide, so a width of 294 shows that it has shrunk after a press.
        return Peek.pixels(world.ad.getImage()).getWidth();
    }

    @Test
    void startShowsTheAdTheUpgradesAndTheLabels()
    {
        // One cycle lets the world act once before anything is checked; the other tests begin the
        // same way.
        cycles(1);
        List<Actor> actors = Peek.actors(world);
        assertEquals(600, world.getWidth());
        assertEquals(800, world.getHeight());
        assertTrue(actors.contains(world.ad));
        assertEquals(200, world.ad.getX());
        assertEquals(400, world.ad.getY());
        assertEquals(300, Peek.pixels(world.ad.getImage()).getWidth());
        assertEquals(500, Peek.pixels(world.ad.getImage()).getHeight());
        assertTrue(actors.contains(world.ad.link));
        assertTrue(actors.containsAll(List.of(world.ad.ug)));
        assertTrue(actors.contains(world.adB));
        for (Class<?> label : List.of(CoinCounter.class, Buy.class, BonusMultiplier.class, Clicks.class))
        {
            assertEquals(1, count(label));
        }
        assertEquals(2, count(Coin.class));
        // The total proves that no other actors are present after the first cycle.
        assertEquals(19, actors.size());
    }

    private static boolean samePixels(GreenfootImage a, GreenfootImage b)
    {
        BufferedImage x = Peek.pixels(a), y = Peek.pixels(b);
        // The two images match only when their sizes are equal and every ARGB pixel is equal;
        // getRGB reads the pixels row by row, with the width as the scan length.
        return x.getWidth() == y.getWidth() && x.getHeight() == y.getHeight()
            && Arrays.equals(x.getRGB(0, 0, x.getWidth(), x.getHeight(), null, 0, x.getWidth()),
                y.getRGB(0, 0, y.getWidth(), y.getHeight(), null, 0, y.getWidth()));
    }

    @Test
    void pressingTheBrandLinkOpensThatBrandsSite() throws Exception
    {
        List<String> sites = List.of("www.chick-fil-a.com", "www.coca-cola.com", "www.mcdonalds.com",
            "www.calgaryfarmersmarket.ca", "www.heinzketchup.com", "www.diamondcoffee.com", "www.apple.com",
            "www.pepsi.com", "www.wendys.com", "www.samsung.com");
        Path log = Path.of(System.getenv("BROWSER_LOG"));
        // Removing the old log keeps earlier contents from ending the wait below too early.
        Files.deleteIfExists(log);
        cycles(1);
        int shown = -1;
        // Finds which of the ten links is shown by comparing its pixels with a freshly built Link
        // for each index; if none matches, shown stays -1 and sites.get fails the test.
        for (int i = 0; i < sites.size(); i++)
        {
            if (samePixels(world.ad.link.getImage(), new Link(i).getImage())) shown = i;
        }
        press(30, 500, 1);
        // Polls up to 100 times at 50 ms, about 5 seconds, because the log can be written after
        // the press's cycle returns.
        for (int wait = 0; wait < 100 && !(Files.exists(log) && Files.size(log) > 0); wait++) Thread.sleep(50);
        assertEquals(List.of("http://" + sites.get(shown)), Files.readAllLines(log));
    }

    @Test
    void pressingTheAdPaysCountsThrowsCoinsAndReleasingSwapsTheAd()
    {
        cycles(1);
        Link before = world.ad.link;
        press(200, 400, 1);
        assertEquals(1, world.ad.coins);
        assertEquals(1, world.ad.clicks);
        assertEquals(294, adWidth());
        assertEquals(3, count(Coin.class));
        Coin thrown = (Coin)Peek.actors(world).get(19);
        int y = thrown.getY();
        cycles(2);
        assertTrue(thrown.getY() < y);
        assertSame(before, world.ad.link);
        // The release lands on the same actor as the press, so the host records a click on it in
        // the next cycle.
        host.release(200, 400);
        cycles(1);
        assertNotSame(before, world.ad.link);
        assertTrue(Peek.actors(world).contains(world.ad.link));
        assertFalse(Peek.actors(world).contains(before));
        // At the host's 60 cycles a second, 60 cycles is about one second, after which the thrown
        // coin is gone.
        cycles(60);
        assertEquals(2, count(Coin.class));
    }

    @Test
    void fastPressesRaiseTheSpeedMultiplierAndIdlingLowersIt()
    {
        cycles(1);
        for (int i = 0; i < 6; i++)
        {
            // Six presses, 4 cycles apart, are fast enough to raise the bonus to 5.
            press(200, 400, 4);
        }
        assertEquals(5, world.ad.clickBonus);
        assertEquals(5, BonusMultiplier.multiplier);
        double before = world.ad.coins;
        press(200, 400, 1);
        assertEquals(before + 5, world.ad.coins);
        // 200 idle cycles bring the multiplier back down to 1.
        cycles(200);
        assertEquals(1, BonusMultiplier.multiplier);
        // One press after the pause: the pause is among the last five waits, so no bonus.
        press(200, 400, 2);
        assertEquals(1, BonusMultiplier.multiplier);
    }

    @Test
    void coinCounterShowsCoinsToThreeDigitsAndTheRates()
    {
        cycles(1);
        for (int i = 0; i < 6; i++)
        {
            // One press every 15 cycles is 60 / 15 = 4 presses per 60 cycles, which is the rate of
            // 4.0 checked below.
            press(200, 400, 15);
        }
        CoinCounter counter = the(CoinCounter.class);
        assertEquals(4.0, counter.coinRate);
        assertEquals(0, counter.tps);
        assertEquals(1, counter.cpt);
        world.ad.coins = 123456;
        cycles(1);
        // 123456 is shown to three significant digits, as 123000.
        assertEquals(123000, counter.coins);
    }

    @Test
    void tapUpgradeSellsWhenAffordableRaisesItsPriceAndTapsOnSchedule()
    {
        cycles(1);
        // Nine coins are one short of the price of 10, so nothing changes; after one sale the
        // price is 13, so 12 is not enough.
        buy(9, world.ad.ug[0]);
        assertEquals(9, world.ad.coins);
        assertEquals(0, world.ad.extraClicksPerSecond);
        buy(10, world.ad.ug[0]);
        assertEquals(0, world.ad.coins);
        assertEquals(1, world.ad.extraClicksPerSecond);
        buy(12, world.ad.ug[0]);
        assertEquals(12, world.ad.coins);
        buy(13, world.ad.ug[0]);
        assertEquals(0, world.ad.coins);
        assertEquals(2, world.ad.extraClicksPerSecond);
        int waited = 0;
        // Counts cycles until the bought taps pay their first coin.
        while (world.ad.coins == 0)
        {
            cycles(1);
            waited++;
        }
        // Two taps per second at 60 cycles a second means a tap comes within 30 cycles.
        assertTrue(waited <= 30);
        assertEquals(1, world.ad.coins);
        assertEquals(294, adWidth());
        assertEquals(3, count(Coin.class));
        cycles(30);
        assertEquals(2, world.ad.coins);
        assertEquals(2, the(CoinCounter.class).tps);
    }

    @Test
    void clickUpgradeRaisesCoinsPerPress()
    {
        cycles(1);
        // The click upgrade costs 75 and raises the coins per press from 1 to 2.
        buy(75, world.ad.ug[1]);
        assertEquals(0, world.ad.coins);
        assertEquals(2, world.ad.coinRate);
        press(200, 400, 1);
        assertEquals(2, world.ad.coins);
        assertEquals(2, the(CoinCounter.class).cpt);
    }

    @Test
    void costDecreaseSellsOnceAndLowersEveryPrice()
    {
        cycles(1);
        buy(4000, world.ad.ug[3]);
        assertEquals(0.9, Ad.costDiscount);
        assertTrue(world.ad.coins < 4000);
        // Once sold, the price strip reads SOLD OUT in red, and the second buy below takes
        // nothing.
        assertTrue(priceShows(world.ad.ug[3], "SOLD OUT", new Color(255, 31, 31, 255)));
        buy(4000, world.ad.ug[3]);
        assertEquals(4000, world.ad.coins);
        assertEquals(0.9, Ad.costDiscount);
        // With costDiscount 0.9, the tap price of 10 becomes 9, so 9 coins are now enough.
        buy(9, world.ad.ug[0]);
        assertEquals(1, world.ad.extraClicksPerSecond);
        assertEquals(0, world.ad.coins);
        buy(66, world.ad.ug[1]);
        assertEquals(1, world.ad.coinRate);
        // 66 is too few while 67 buys it and leaves 0, so 75 × 0.9 = 67.5 is charged as 67.
        buy(67, world.ad.ug[1]);
        assertEquals(0, world.ad.coins);
        buy(1440000, world.ad.ug[6]);
        // The sale takes 1,296,000 and leaves 144,000.
        assertEquals(1440000 - 1296000, world.ad.coins);
    }

    private static boolean priceShows(Upgrade upgrade, String price, Color colour)
    {
        GreenfootImage expected = new GreenfootImage(220, 40);
        expected.setColor(colour);
        // The expected price is drawn on a blank 220x40 image with an 18-point font, at x 40 and
        // on the baseline y 38.
        expected.setFont(expected.getFont().deriveFont(18.0f));
        expected.drawString(price, 40, 38);
        BufferedImage x = Peek.pixels(upgrade.getImage()), y = Peek.pixels(expected);
        // Only the 180x18 strip from (40, 22) is compared, rows 22 to 39 down to the image's
        // bottom edge, so the rest of the button is ignored.
        return Arrays.equals(x.getRGB(40, 22, 180, 18, null, 0, 180), y.getRGB(40, 22, 180, 18, null, 0, 180));
    }

    @Test
    void upgradePricesShowThreeDigitsWithKMAndBAndTurnGreenWhenAffordable()
    {
        // Gold marks a price the coins cannot reach; at exactly 75 coins, the 75 click upgrade
        // shows green.
        Color gold = new Color(128, 106, 0, 255);
        world.ad.coins = 75;
        cycles(2);
        // The prices $4K and $1.6M show the three-digit format with K and M.
        assertTrue(priceShows(world.ad.ug[3], "$4K", gold));
        assertTrue(priceShows(world.ad.ug[6], "$1.6M", gold));
        assertTrue(priceShows(world.ad.ug[1], "$75", new Color(31, 255, 31, 255)));
        buy(30000, world.ad.ug[4]);
        cycles(1);
        // After one sale for 30000, the price of ug[4] reads $40.8K.
        assertTrue(priceShows(world.ad.ug[4], "$40.8K", gold));
    }

    @Test
    void adBoostShowsTheAdOverTheGameThenDoublesPayouts() throws Exception
    {
        cycles(1);
        AdBoost banner = world.adB;
        // Pressing the banner at (210, 40) shows the boost's overlay, video and link, and sets the
        // boost to 2.
        press(210, 40, 1);
        assertTrue(Peek.actors(world).containsAll(List.of(banner.vw, banner.v, banner.link)));
        assertEquals(2, banner.boost);
        int faint = Peek.transparency(banner.vw.getImage());
        // While the overlay is shown, presses at the ad's centre pay nothing, and over ten cycles
        // the overlay's transparency value rises.
        press(200, 400, 10);
        assertEquals(0, world.ad.coins);
        assertTrue(Peek.transparency(banner.vw.getImage()) > faint);
        assertTrue(Peek.actors(world).contains(banner.v));
        // The wait is real time, not cycles, so the overlay's end depends on the clock.
        Thread.sleep(3200);
        cycles(1);
        assertFalse(Peek.actors(world).contains(banner.vw));
        assertFalse(Peek.actors(world).contains(banner.v));
        assertFalse(Peek.actors(world).contains(banner.link));
        press(200, 400, 1);
        // With the boost of 2, a press that pays 1 now pays 2.
        assertEquals(2, world.ad.coins);
        press(210, 40, 1);
        assertFalse(Peek.actors(world).contains(banner.vw));
        // A second press on the banner does not show the overlay again.
        assertEquals(2, banner.boost);
    }
}
