/*
 * A clickable shop button that sells one of three upgrades, chosen by type: 0 adds to the world's
 * extra taps per second, 1 raises coins per click, and 2 scales the shared static Ad.costDiscount
 * and can be bought only once. Each act recomputes the discounted cost and abbreviates it for
 * display. It then handles a mouse press by checking and debiting the coins of the world's ad
 * object, and redraws the 220x40 button image. Every purchase multiplies the undiscounted price by
 * about 1.362.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;

public class Upgrade extends Actor
{
    /**
     * cost is the discounted whole-coin price that is displayed and compared with coins; buys
     * counts purchases for the "xN" badge.
     */
    private int type, cost, buys;
    /**
     * costActual is the undiscounted price, kept as a double so repeated growth keeps its
     * fractions.
     */
    private double costActual, amount, phiish, costMultiplier;
    /**
     * Only type 2 reads this flag, to allow a single purchase.
     */
    private boolean beenActivated;

    public Upgrade(int t, int theCost, double theAmount){
        beenActivated = false;
        buys = 0;
        // phiish is about 0.309, so costMultiplier is about 1.362; a price of 100 becomes about
        // 136.2 after one purchase.
        phiish = 1/(1+Math.sqrt(5));
        costMultiplier = Math.pow(Math.E, phiish);
        type = t;
        costActual = theCost;
        cost = theCost;
        amount = theAmount;
        Color theColor = new Color(128, 106, 0, 255);
        GreenfootImage image = new GreenfootImage(220, 40);
        image.setColor(theColor);
        image.setFont(image.getFont().deriveFont(12.0f));
        // This first image shows the undiscounted price; act replaces it on the first frame.
        if (type == 0){
            image.drawString("Add "+(int)amount+" Tap per Second", 40, 18);
            image.drawString("$"+cost, 40, 38);
        }
        else if (type == 1){
            image.drawString("Increase Coins per Click by "+(int)amount, 40, 18);
            image.drawString("$"+cost, 40, 38);
        }
        else if (type == 2){
            image.drawString("Decrease Costs by "+(int)(100*amount)+"%", 40, 18);
            image.drawString("$"+cost, 40, 38);
        }
        setImage(image);
    }
    public void act() 
    {
        // Recomputed every frame so a discount bought on any other button applies here too;
        // costActual 200 with discount 0.9 gives 180.
        cost = (int)(costActual*(Ad.costDiscount));
        String coinString = "";
        // keep only the three leading digits of the cost for display
        double unit = Math.pow(10, (int)(Math.log10(cost)) - 2);
        // With cost 12345, log10 gives 4 and unit is 100, so shownCost is 123 * 100 = 12300,
        // shown as "12.3K".
        int shownCost = (int)((int)(cost/unit)*unit);
        // Branches pick the largest suffix that fits, and whole results drop the decimal: 12000
        // shows "12K", while 12300 shows "12.3K".
        if (shownCost >= 1000000000){
            double temp = shownCost/1000000000.0;
            if (temp - (int)temp == 0)
                coinString = ((int)temp)+"B";
            else
                coinString = temp+"B";
        }
        else if (shownCost >= 1000000){
            double temp = shownCost/1000000.0;
            if (temp - (int)temp == 0)
                coinString = ((int)temp)+"M";
            else
                coinString = temp+"M";
        }
        else if (shownCost >= 1000){
            double temp = shownCost/1000.0;
            if (temp - (int)temp == 0)
                coinString = ((int)temp)+"K";
            else
                coinString = temp+"K";
        }
        else{
            coinString = (shownCost)+"";
        }
        if (type == 0){
            if (Greenfoot.mousePressed(this)){
                // A purchase happens only when the coins cover the discounted cost.
                if (cost <= ((MyWorld)getWorld()).ad.coins){
                    // The random index picks one of ten sound files, Powerup0 to Powerup9.
                    GreenfootSound click = new GreenfootSound("Powerup"+(int)(Math.random()*10)+".wav");
                    click.play();
                    ((MyWorld)getWorld()).ad.extraClicksPerSecond += amount;
                    ((MyWorld)getWorld()).ad.coins -= cost;
                    // The price grows, and cost is refreshed at once so the affordability colour
                    // below already uses the new price.
                    costActual = costActual*(costMultiplier);
                    cost = (int)(costActual*(Ad.costDiscount));
                    buys++;
                }
            }
            Color theColor = new Color(128, 106, 0, 255);
            GreenfootImage image = new GreenfootImage(220, 40);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(12.0f));
            // The singular wording is used when amount truncates to 1.
            if ((int)amount == 1)
                image.drawString("Add "+(int)amount+" Tap per Second", 40, 18);
            else
                image.drawString("Add "+(int)amount+" Taps per Second", 40, 18);
            // The price turns green when affordable and otherwise stays gold.
            if (cost <= ((MyWorld)getWorld()).ad.coins)
                theColor = new Color(31, 255, 31, 255);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(18.0f));
            image.drawString("$"+coinString, 40, 38);
            image.setFont(image.getFont().deriveFont(24.0f));
            theColor = new Color(128, 106, 0, 255);
            image.setColor(theColor);
            // The purchase count appears in 24pt at the left only after the first purchase.
            if (buys != 0)
                image.drawString("x" + buys, 0, 28);
            setImage(image);
        }
        else if (type == 1){
            if (Greenfoot.mousePressed(this)){
                if (cost <= ((MyWorld)getWorld()).ad.coins){
                    GreenfootSound click = new GreenfootSound("Powerup"+(int)(Math.random()*10)+".wav");
                    click.play();
                    ((MyWorld)getWorld()).ad.coinRate += amount;
                    ((MyWorld)getWorld()).ad.coins -= cost;
                    costActual = costActual*(costMultiplier);
                    cost = (int)(costActual*(Ad.costDiscount));
                    buys++;
                }
            }
            Color theColor = new Color(128, 106, 0, 255);
            GreenfootImage image = new GreenfootImage(220, 40);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(12.0f));
            image.drawString("Increase Coins per Click by "+(int)amount, 40, 18);
            if (cost <= ((MyWorld)getWorld()).ad.coins)
                theColor = new Color(31, 255, 31, 255);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(18.0f));
            image.drawString("$"+coinString, 40, 38);
            image.setFont(image.getFont().deriveFont(24.0f));
            theColor = new Color(128, 106, 0, 255);
            image.setColor(theColor);
            if (buys != 0)
                image.drawString("x" + buys, 0, 28);
            setImage(image);
        }
        else if (type == 2){
            if (Greenfoot.mousePressed(this)){
                // The beenActivated check limits this upgrade to one sale.
                if (cost <= ((MyWorld)getWorld()).ad.coins && !beenActivated){
                    GreenfootSound click = new GreenfootSound("Powerup"+(int)(Math.random()*10)+".wav");
                    click.play();
                    // The discount is applied before charging, so the player pays the new
                    // discounted price: costActual 1000 with discount 1.0 and amount 0.1 gives
                    // discount 0.9 and a charge of 900.
                    Ad.costDiscount *= (1.0-amount);
                    ((MyWorld)getWorld()).ad.coins -= (int)(costActual*Ad.costDiscount);
                    costActual = costActual*(costMultiplier);
                    cost = (int)(costActual*(Ad.costDiscount));
                    beenActivated = true;
                    buys++;
                }
                else if (beenActivated){
                    GreenfootSound error = new GreenfootSound("Error.wav");
                    error.play();
                }
            }
            // Once sold, the description is drawn in red instead of gold.
            Color theColor = new Color(255, 31, 31, 255);
            if (!beenActivated)
                theColor = new Color(128, 106, 0, 255);
            GreenfootImage image = new GreenfootImage(220, 40);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(12.0f));
            image.drawString("Decrease Costs by "+(int)(100*amount)+"%", 40, 18);
            if (cost <= ((MyWorld)getWorld()).ad.coins && !beenActivated)
                theColor = new Color(31, 255, 31, 255);
            image.setColor(theColor);
            image.setFont(image.getFont().deriveFont(18.0f));
            // After the purchase the price is replaced by "SOLD OUT".
            if (!beenActivated)
                image.drawString("$"+coinString, 40, 38);
            else
                image.drawString("SOLD OUT", 40, 38);
            image.setFont(image.getFont().deriveFont(24.0f));
            theColor = new Color(128, 106, 0, 255);
            image.setColor(theColor);
            if (buys != 0)
                image.drawString("x" + buys, 0, 28);
            setImage(image);
        }
    }    
}
