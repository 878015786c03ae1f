import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class CoinCounter extends Actor
{
    public int coins=0;
    public double coinRate=0;
    public int tps=0;
    public double cpt=0;
    public CoinCounter()
    {
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,80);
        img.setColor(textColor);
        img.drawString(coins+" Coins" ,2,18);
        img.drawString(coinRate+" Coins per Second" ,2,38);
        img.drawString(tps+" Taps per Second" ,2,58);
        img.drawString(cpt+" Coin per Click" ,2,78);
        setImage(img);
    }
    public void act() 
    {
        // The cast caps at Integer.MAX_VALUE, so the display tops out at 2.14B.
        coins=(int)((MyWorld)getWorld()).ad.coins;
        // 60/average ticks gives presses per second: 15 ticks gives 4, times clickBonus 1, plus 2
        // auto taps is 6, times 1 coin per click and doubled by a boost is 12.
        coinRate=60.0/((MyWorld)getWorld()).ad.clickRateAverage;
        coinRate*=((MyWorld)getWorld()).ad.clickBonus;
        coinRate+=((MyWorld)getWorld()).ad.extraClicksPerSecond;
        coinRate*=((MyWorld)getWorld()).ad.coinRate;
        coinRate*=((MyWorld)getWorld()).adB.boost;
        // Truncates to one decimal: 12.37 becomes 12.3.
        coinRate=((int)(coinRate*10))/10.0;
        tps=((MyWorld)getWorld()).ad.extraClicksPerSecond;
        cpt=((MyWorld)getWorld()).ad.coinRate;
        String coinString="";
        // keep only the three most significant digits
        double unit=Math.pow(10,((int)Math.log10(coins))-2);
        // 123456 gives unit = 1000, then 123000 and "123.0K". For 0, unit becomes Infinity, which
        // still leaves coins at 0.
        coins/=unit;
        coins*=unit;
        if(coins>=1000000000) coinString=coins/1000000000.0+"B";
        else if (coins>=1000000) coinString=coins/1000000.0+"M";
        else if (coins>=1000) coinString=coins/1000.0+"K";
        else coinString=coins+"";
        Color textColor = new Color(128,106,0,255);
        GreenfootImage img=new GreenfootImage(160,80);
        img.setColor(textColor);
        if(coins==1) img.drawString(coinString+" Coin" ,2,18);
        else img.drawString(coinString+" Coins" ,2,18);
        img.drawString(coinRate+" Coins per Second" ,2,38);
        if(tps==1) img.drawString(tps+" Tap per Second" ,2,58);
        else img.drawString(tps+" Taps per Second" ,2,58);
        if((int)cpt==1) img.drawString((int)cpt+" Coin per Click" ,2,78);
        else img.drawString((int)cpt+" Coins per Click" ,2,78);
        setImage(img);
    }
}
