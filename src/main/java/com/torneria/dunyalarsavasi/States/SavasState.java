/*
 * Runs one play session of a vertical shooter in a 720x1280 world where falling UFOs are shot with
 * rockets fired from a ship. The constructor loads the art, fonts and sounds, places every
 * on-screen rectangle and starts the music timer. update only calls handleInput, which moves the
 * ship, toggles sound, requests shots and raises difficulty from the score. render draws the frame
 * and then advances the game: it spawns and moves UFOs and rockets, resolves collisions, updates
 * score text and lives, and switches to GameOver when lives reach zero. The sayac, durum and
 * rctvurulan fields carry state between these steps, and java.util.Timer tasks later hide
 * explosions and bring the ship back.
 */
package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Positions are in the camera's world units. Objects are hidden by moving them to off-screen x
 * values such as 1000, 1500, 2000 or 2500, and they stay in memory.
 */
public class SavasState extends State {

    private OrthographicCamera kamera;
    private Texture arkaplan;
    private Texture ucak;
    private Texture uzayli;
    private Texture patlama1, patlama2;
    private Texture roket1;
    private Texture lazer1;
    private Texture yonsol, yonsag;
    private Texture ates;
    private Texture zeminalti;
    private Texture skorbord;
    private Texture can1, can2, can3;
    private Texture close;
    private Texture soundac,soundkapa;

    /**
     * Live UFOs. One is removed when it falls low enough, hits the ship or is hit by a rocket.
     */
    private Array<Rectangle> ufolar;
    /**
     * Holds the last spawned UFO, and render reuses it as its loop variable. patlamauret reads it,
     * so it places the explosion at the UFO being processed.
     */
    private Rectangle rctufo;
    /**
     * fuzeuret fills only the field whose number equals sayac. render tests every UFO against all
     * nine fields, so each must be non-null before the first shot.
     */
    private Rectangle rctroket1, rctroket2, rctroket3, rctroket4, rctroket5, rctroket6, rctroket7, rctroket8, rctroket9;
    /**
     * Rockets in flight. render moves all of them in whichever sayac block runs.
     */
    private Array<Rectangle> fuzeler;
    private Rectangle rctucak,rctclose,rctsoundac;
    private Rectangle rctsoundkapa;
    /**
     * nanoTime of the last spawn. render spawns again once the time since it exceeds ufozamani.
     */
    private long sonufozamani;
    /**
     * nanoTime of the last rocket, used for the 300 ms fire cooldown in render.
     */
    private long sonroketzamani;
    private Rectangle rctyonsol;
    private Rectangle rctyonsag;
    private Rectangle rctates;
    private Rectangle rctzeminalti;
    private Rectangle rctlazer1;
    private Rectangle rctpatlama1;
    private Rectangle rctpatlama2;
    private Rectangle rctskorbord;
    private Rectangle rctskor1;
    private Rectangle rctskor2;
    private Rectangle rctcan1,rctcan2,rctcan3;
    private Rectangle rctbaslik;
    /**
     * The UFO hit in this frame. The rocket loop looks for the rocket that overlaps it.
     */
    private Rectangle rctvurulan;

    /**
     * Set by touchDown and cleared only when the laser meets the ship.
     */
    private boolean dokunmaaktif = false;
    /**
     * Fire request: 1 is set by a tap on the fire button, and render consumes it on the next
     * frame.
     */
    private int atessayisi = 0;
    /**
     * Lives start at 3. At 0, render saves the score and leaves the state.
     */
    private int cansay = 3;
    /**
     * sayac is 0 until the first shot, then cycles 1 to 9. puan1 is the running score.
     */
    private int sayac = 0, puan1;
    float xx,yy;
    /**
     * adet counts UFOs destroyed. It is shown as skor2.
     */
    private int sayi1, adet;

    /**
     * These fonts are static, so each new SavasState replaces them and dispose frees them.
     */
    public static BitmapFont font;
    public static BitmapFont skor;
    public static BitmapFont vurulan;

    /**
     * Holds only the last font page loaded. Each reload disposes the previous texture first.
     */
    public static Texture fonttexture;

    private Texture uzayli2, uzayli3;
    /**
     * 1 lets the music timer call play() again; 0 stops it from doing so.
     */
    private int muzikkontrol=1;
    private Timer muziktimer;

    /**
     * Fall speed of UFOs in world units per second. handleInput raises it with the score.
     */
    private int ufohizi = 100;
    /**
     * Points added to puan1 for each UFO destroyed.
     */
    private int ufopuani = 10;
    /**
     * Spawn interval in nanoseconds, to compare with TimeUtils.nanoTime. 2000000000 is 2 s.
     */
    private int ufozamani = 2000000000;
    /**
     * skor1 is the score as text. It is both drawn and written to the score files. skor2 is the
     * hit count as text.
     */
    private String skor1 = "0";
    private String skor2 = "0";
    /**
     * High score read from disk when the game ends. An empty value is treated as "0".
     */
    private String okunan_skor ="";
    private String baslik ="SKORBOARD";
    /**
     * Set to "1" by a rocket hit in the UFO loop and reset to "0" by the rocket loop that removes
     * the rocket.
     */
    private String durum="0";
    private String ateset="0";
    /**
     * "1" after the left button is held and "2" after the right one.
     */
    private String yonum="0";
    /**
     * Text read from the plane choice file and appended to "ucak" to build the ship texture path.
     */
    public String ucaksec="";
    private String dogru;
    private String patlamases;

    private Music arkases;
    private Sound firlatma;
    private Sound patlama;

    /**
     * Loading and layout happen in one pass. The rectangles built here must exist before render
     * runs, because render reads all of them every frame.
     */
    public SavasState(GameStateManager gsm) {
        super(gsm);

        kamera = new OrthographicCamera();
        // y-up camera covering 720x1280 world units. Touches are unprojected through it, so button
        // rectangles and drawing share these coordinates.
        kamera.setToOrtho(false, 720, 1280);

        font = new BitmapFont(Gdx.files.internal("font.fnt"));
        fonttexture = new Texture(Gdx.files.internal("font.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        font.setColor(Color.BLACK);

        skor = new BitmapFont(Gdx.files.internal("skor.fnt"));
        // The font texture from the previous step is disposed before the field is replaced, so
        // only the last one loaded stays alive.
        fonttexture.dispose();
        fonttexture = new Texture(Gdx.files.internal("skor.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        skor.setColor(Color.BLACK);

        vurulan = new BitmapFont(Gdx.files.internal("skor.fnt"));
        fonttexture.dispose();
        fonttexture = new Texture(Gdx.files.internal("skor.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        vurulan.setColor(Color.BLACK);

        close = new Texture("geri.png");

        arkaplan = new Texture("arkaplan8.jpg");
        ucak = new Texture("ucaku1.png");
        // If the choice file exists, its whole content becomes the name suffix; a file holding
        // "2.png" gives "ucak2.png". The default texture is disposed before it is replaced.
        if (Gdx.files.local("files/secilenucak.txt").exists()) {
            FileHandle file = Gdx.files.local("files/secilenucak.txt");
            ucaksec = file.readString();
            ucak.dispose();
            ucak=new Texture("ucak" + ucaksec);
        }
        uzayli = new Texture("uzayli.png");
        patlama1 = new Texture("patlama1.png");
        patlama2 = new Texture("patlama1.png");
        roket1 = new Texture("roket1.png");
        lazer1=new Texture("lazer1.png");
        yonsol=new Texture("sol.png");
        yonsag=new Texture("sag.png");
        ates=new Texture("ates.png");
        zeminalti=new Texture("zeminalti.png");
        skorbord=new Texture("skorbord.png");
        can1=new Texture("can.png");
        can2=new Texture("can.png");
        can3=new Texture("can.png");
        // soundac starts with the "sound off" button image, which is shown while music plays.
        // handleInput swaps the image on each toggle.
        soundac=new Texture("soundkapa.png");


        ufolar = new Array<Rectangle>();
        // The first UFO spawns at once, which also starts the spawn clock.
        ufouret();

        // Empty placeholders with zero size at the origin. They keep the nine overlap tests in
        // render from reading null before any rocket is fired.
        rctroket1 = new Rectangle();
        rctroket2 = new Rectangle();
        rctroket3 = new Rectangle();
        rctroket4 = new Rectangle();
        rctroket5 = new Rectangle();
        rctroket6 = new Rectangle();
        rctroket7 = new Rectangle();
        rctroket8 = new Rectangle();
        rctroket9 = new Rectangle();

        // Back button in the top right corner: 620 + 100 = 720 and 1180 + 100 = 1280.
        rctclose = new Rectangle();
        rctclose.width = 100;
        rctclose.height = 100;
        rctclose.x = 620;
        rctclose.y = 1180;

        // Sound toggle in the top left corner, 1230 + 50 = 1280.
        rctsoundac = new Rectangle();
        rctsoundac.width = 50;
        rctsoundac.height = 50;
        rctsoundac.x = 0;
        rctsoundac.y = 1230;

        rctucak = new Rectangle();
        rctucak.width = 119;
        rctucak.height = 168;
        // Centres the ship: 360 - 119/2 = 300.5. ucakpatlamasil later restores this same x.
        rctucak.x = (720 / 2) - (rctucak.width / 2);
        rctucak.y = 396;

        fuzeler = new Array<Rectangle>();
        // sayac is still 0 here, so no rocket is added. Only sonroketzamani is stamped.
        fuzeuret();

        rctyonsol = new Rectangle();
        rctyonsol.width = 115;
        rctyonsol.height = 210;
        rctyonsol.x = 10;
        rctyonsol.y = 110;

        rctyonsag = new Rectangle();
        rctyonsag.width = 115;
        rctyonsag.height = 210;
        // The right button starts 10 units after the left one ends: 20 + 115 = 135, and the left
        // one spans 10 to 125.
        rctyonsag.x = 20 + rctyonsol.width;
        rctyonsag.y = 110;

        rctates = new Rectangle();
        rctates.width = 230;
        rctates.height = 230;
        // Fire button 10 units from the right edge: 720 - 230 - 10 = 480.
        rctates.x = 720 - rctates.width - 10;
        rctates.y = 100;

        // The bottom panel covers y 0 to 406. render draws it after the UFOs, so it hides them as
        // they fall into it.
        rctzeminalti = new Rectangle();
        rctzeminalti.width = 720;
        rctzeminalti.height = 406;
        rctzeminalti.x = 0;
        rctzeminalti.y = 0;

        rctlazer1 = new Rectangle();
        rctlazer1.width = 30;
        rctlazer1.height = 110;
        // The laser starts off screen at (1000, 1500).
        rctlazer1.x = 1000;
        rctlazer1.y = 1500;

        rctpatlama1 = new Rectangle();
        rctpatlama1.width = 150;
        rctpatlama1.height = 150;
        // Both explosions start off screen at x = 1000 until a collision moves them.
        rctpatlama1.x = 1000;
        rctpatlama1.y = 550+rctpatlama1.height;

        rctpatlama2 = new Rectangle();
        rctpatlama2.width = 150;
        rctpatlama2.height = 150;
        rctpatlama2.x = 1000;
        rctpatlama2.y = 550+rctpatlama2.height;

        rctskorbord=new Rectangle();
        rctskorbord.width=230;
        rctskorbord.height=120;
        // Centres the scoreboard in the panel: x = 360 - 115 = 245 and y = 203 - 60 = 143.
        rctskorbord.x=rctzeminalti.x+rctzeminalti.width/2-rctskorbord.width/2;
        rctskorbord.y=rctzeminalti.y+rctzeminalti.height/2-rctskorbord.height/2;

        rctskor1=new Rectangle();
        rctskor1.width=20;
        rctskor1.height=20;
        // Start x for a one-digit score: 245 + 230 - 50 = 425, with y = 143 + 60 - 10 = 193.
        // render moves it left 25 per extra digit.
        rctskor1.x=rctskorbord.x+rctskorbord.width-50;
        rctskor1.y=rctskorbord.y+rctskorbord.height/2-10;

        rctskor2=new Rectangle();
        rctskor2.width=20;
        rctskor2.height=20;
        rctskor2.x=rctskorbord.x+rctskorbord.width-50;
        // The hit count sits higher on the board: y = 143 + 120 - 10 = 253.
        rctskor2.y=rctskorbord.y+rctskorbord.height-10;

        rctcan1=new Rectangle();
        rctcan1.width=50;
        rctcan1.height=50;
        rctcan1.x=rctzeminalti.x;
        // Life icons sit at x 0, 50 and 100 and y = 406 - 75 = 331. render hides them from the
        // right by moving them to x 2000.
        rctcan1.y=rctzeminalti.y+rctzeminalti.height-75;

        rctcan2=new Rectangle();
        rctcan2.width=50;
        rctcan2.height=50;
        rctcan2.x=rctzeminalti.x + 50;
        rctcan2.y=rctzeminalti.y+rctzeminalti.height-75;


        rctcan3=new Rectangle();
        rctcan3.width=50;
        rctcan3.height=50;
        rctcan3.x=rctzeminalti.x + 100;
        rctcan3.y=rctzeminalti.y+rctzeminalti.height-75;

        arkases= Gdx.audio.newMusic(Gdx.files.internal("arkases.mp3"));
        firlatma=Gdx.audio.newSound(Gdx.files.internal("firlatma.mp3"));
        patlama=Gdx.audio.newSound(Gdx.files.internal("patlama.mp3"));

        // Starts the music timer. Its handle is kept in muziktimer so the toggle and dispose can
        // cancel it.
        muzikcal();

    }

    /**
     * Spawns a UFO at the top edge. The random x is from 0 to 560 so the 160-wide sprite fits in
     * 720. Resets the spawn clock and also repoints rctufo.
     */
    private void ufouret() {
        rctufo = new Rectangle();
        rctufo.width = 160;
        rctufo.height = 149;
        rctufo.x = MathUtils.random(0, 560);
        rctufo.y = 1280;
        ufolar.add(rctufo);
        sonufozamani = TimeUtils.nanoTime();
    }

    /**
     * Adds one rocket centred on the ship: x = ship.x + 59.5 - 15 for the 30-wide rocket, and y at
     * half the ship's height. Only the field matching sayac is used; with sayac 0 nothing is
     * added, but the cooldown clock is still reset.
     */
    private void fuzeuret() {
        if (sayac == 1) {
            rctroket1 = new Rectangle();
            rctroket1.width = 30;
            rctroket1.height = 110;
            rctroket1.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket1.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket1);
        }
        if (sayac == 2) {
            rctroket2 = new Rectangle();
            rctroket2.width = 30;
            rctroket2.height = 110;
            rctroket2.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket2.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket2);
        }
        if (sayac == 3) {
            rctroket3 = new Rectangle();
            rctroket3.width = 30;
            rctroket3.height = 110;
            rctroket3.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket3.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket3);
        }
        if (sayac == 4) {
            rctroket4 = new Rectangle();
            rctroket4.width = 30;
            rctroket4.height = 110;
            rctroket4.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket4.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket4);
        }
        if (sayac == 5) {
            rctroket5 = new Rectangle();
            rctroket5.width = 30;
            rctroket5.height = 110;
            rctroket5.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket5.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket5);
        }
        if (sayac == 6) {
            rctroket6 = new Rectangle();
            rctroket6.width = 30;
            rctroket6.height = 110;
            rctroket6.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket6.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket6);
        }
        if (sayac == 7) {
            rctroket7 = new Rectangle();
            rctroket7.width = 30;
            rctroket7.height = 110;
            rctroket7.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket7.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket7);
        }
        if (sayac == 8) {
            rctroket8 = new Rectangle();
            rctroket8.width = 30;
            rctroket8.height = 110;
            rctroket8.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket8.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket8);
        }
        if (sayac == 9) {
            rctroket9 = new Rectangle();
            rctroket9.width = 30;
            rctroket9.height = 110;
            rctroket9.x = rctucak.x + (rctucak.width / 2) - 15;
            rctroket9.y = rctucak.y + (rctucak.height / 2);
            fuzeler.add(rctroket9);
        }
        sonroketzamani = TimeUtils.nanoTime();
    }

    /**
     * Puts the UFO explosion at rctufo, which render has set to the UFO it is handling. patlamasil
     * hides it again after one second.
     */
    private void patlamauret() {
        rctpatlama1 = new Rectangle();
        rctpatlama1.width = 150;
        rctpatlama1.height = 150;
        rctpatlama1.x = rctufo.x;
        rctpatlama1.y = rctufo.y;

    }

    /**
     * Reads the ship's position, so it must run before the ship is parked at x 2000.
     */
    private void ucakpatlamauret() {
        rctpatlama2 = new Rectangle();
        rctpatlama2.width = 150;
        rctpatlama2.height = 150;
        rctpatlama2.x = rctucak.x;
        rctpatlama2.y = rctucak.y;
    }


    @Override
    protected void handleInput() {

        // justTouched is true only on the frame of a new touch, so toggling and firing happen once
        // per tap, unlike the held movement below.
        if (Gdx.input.justTouched()) {
            Vector3 dokunma_poz = new Vector3();
            dokunma_poz.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts screen pixels (y down) into camera world units so the button rectangles can
            // be tested.
            kamera.unproject(dokunma_poz);

            if (rctsoundac.contains(dokunma_poz.x, dokunma_poz.y)) {
                // The timer is cancelled on every toggle. Turning sound on calls muzikcal, which
                // makes a fresh timer, so only one schedule is live at a time.
                muziktimer.cancel();
                if (arkases.isPlaying()){
                    soundac.dispose();
                    soundac=new Texture("soundac.png");
                    arkases.stop();
                    muzikkontrol=0;
                }
                else{
                    muzikkontrol=1;
                    muzikcal();
                    soundac.dispose();
                    soundac=new Texture("soundkapa.png");
                }
            }
            if (rctates.contains(dokunma_poz.x, dokunma_poz.y)) {
                // Cycles 1 to 9: a tap at 9 goes to 10 and wraps to 1. sayac never returns to 0
                // after the first shot.
                sayac++;
                if (sayac==10){
                    sayac=1;
                }
                // Only requests a shot. render creates the rocket if 300 ms have passed since the
                // last one.
                atessayisi = 1;
                firlatma.play(0.5f);
                // Difficulty tiers are checked on each fire tap in rising order, so the highest
                // threshold passed overwrites the rest. For example, puan1 = 600 passes the 250
                // and 500 tests and ends with speed 135, 30 points and a 1.6 s spawn interval. The
                // tests are strict, so exactly 250 stays at the base tier. Each matching tier
                // disposes and reloads the UFO texture on that tap.
                if (puan1>250){
                    ufohizi=120;
                    ufopuani=20;
                    ufozamani=1800000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli2.png");
                }
                if (puan1>500){
                    ufohizi=135;
                    ufopuani=30;
                    ufozamani=1600000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli2.png");
                }
                if (puan1>1000){
                    ufohizi=150;
                    ufopuani=50;
                    ufozamani=1400000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli3.png");
                }
                if (puan1>2000){
                    ufohizi=165;
                    ufopuani=70;
                    ufozamani=1200000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli3.png");
                }
                if (puan1>4000){
                    ufohizi=180;
                    ufopuani=100;
                    ufozamani=1000000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli4.png");
                }
                if (puan1>8000){
                    ufohizi=195;
                    ufopuani=150;
                    ufozamani=900000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli4.png");
                }
                if (puan1>12000){
                    ufohizi=210;
                    ufopuani=250;
                    ufozamani=850000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli5.png");
                }
                if (puan1>20000){
                    ufohizi=225;
                    ufopuani=400;
                    ufozamani=800000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli5.png");
                }
                if (puan1>30000){
                    ufohizi=240;
                    ufopuani=700;
                    ufozamani=750000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli6.png");
                }
                if (puan1>50000){
                    ufohizi=255;
                    ufopuani=1200;
                    ufozamani=700000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli6.png");
                }
                // From here on the points per UFO stay at 1200. Only the fall speed and the spawn
                // interval keep changing.
                if (puan1>80000){
                    ufohizi=270;
                    ufopuani=1200;
                    ufozamani=650000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli7.png");
                }
                if (puan1>100000){
                    ufohizi=285;
                    ufopuani=1200;
                    ufozamani=600000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli7.png");
                }
                if (puan1>150000){
                    ufohizi=300;
                    ufopuani=1200;
                    ufozamani=550000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli8.png");
                }
                if (puan1>200000){
                    ufohizi=320;
                    ufopuani=1200;
                    ufozamani=500000000;
                    uzayli.dispose();
                    uzayli=new Texture("uzayli8.png");
                }

            }


        }

        // isTouched stays true while a finger is down, so holding a direction button moves the
        // ship every frame.
        if (Gdx.input.isTouched()) {

            Vector3 dokunma_poz = new Vector3();
            dokunma_poz.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            kamera.unproject(dokunma_poz);
            // Stops the music before switching to the menu state.
            if (rctclose.contains(dokunma_poz.x, dokunma_poz.y)) {
                arkases.stop();
                gsm.set(new MenuState(gsm));
            }
            if (rctyonsol.contains(dokunma_poz.x, dokunma_poz.y)) {
                yonum = "1";
                // The bound is checked before the step, so the ship can end a frame up to one step
                // past the edge. The speed is 800 units per second, about 13.3 units per frame at
                // 60 fps.
                if (rctucak.x > 0) {
                    rctucak.x -= 800 * Gdx.graphics.getDeltaTime();
                }
            }
            if (rctyonsag.contains(dokunma_poz.x, dokunma_poz.y)) {
                yonum = "2";
                if (rctucak.x + rctucak.width < 720) {
                    rctucak.x += 800 * Gdx.graphics.getDeltaTime();
                }
            }
        }

    }

    /**
     * Besides drawing, this method runs all spawning, movement, collision and game-over logic, so
     * the game advances once per render call.
     */
    @Override
    public void render(SpriteBatch sb) {

        // Clears to white before the background is drawn over it.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        kamera.update();
        sb.setProjectionMatrix(kamera.combined);

        sb.begin();

        sb.draw(arkaplan, 0, 0);

        // UFOs are drawn before the panel and the ship, so the panel covers them near the bottom
        // while the ship stays on top.
        for (Rectangle ufo : ufolar) {
            sb.draw(uzayli, ufo.x, ufo.y);
        }
        sb.draw(zeminalti,rctzeminalti.x,rctzeminalti.y);
        sb.draw(ucak, rctucak.x, rctucak.y);

        // Explosions are drawn every frame. They are hidden only by their off-screen positions.
        sb.draw(patlama1, rctpatlama1.x, rctpatlama1.y);
        sb.draw(patlama2, rctpatlama2.x, rctpatlama2.y);

        // Each of the nine blocks draws all rockets. Rockets are drawn once sayac is between 1 and
        // 9, which is true from the first shot on.
        if (sayac==1) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==2) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==3) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==4) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==5) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==6) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==7) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==8) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        if (sayac==9) {
            for (Rectangle fuze : fuzeler) {
                sb.draw(roket1, fuze.x, fuze.y);
            }
        }
        sb.draw(lazer1,rctlazer1.x,rctlazer1.y);
        // The arrow images are drawn 110 wide, inside their 115-wide touch rectangles.
        sb.draw(yonsol,rctyonsol.x,rctyonsol.y,110,210);
        sb.draw(yonsag,rctyonsag.x,rctyonsag.y,110,210);
        sb.draw(ates,rctates.x,rctates.y,rctates.width,rctates.height);
        // The board image is offset by (5, 10) from its rectangle. The text positions come from
        // rctskor1 and rctskor2.
        sb.draw(skorbord,5+rctskorbord.x,10+rctskorbord.y,rctskorbord.width,rctskorbord.height);
        skor.draw(sb, skor1, rctskor1.x, rctskor1.y);
        vurulan.draw(sb, skor2, rctskor2.x, rctskor2.y);
        sb.draw(close,rctclose.x,rctclose.y,rctclose.width,rctclose.height);
        sb.draw(soundac,rctsoundac.x,rctsoundac.y);
        sb.draw(can1,rctcan1.x,rctcan1.y);
        sb.draw(can2,rctcan2.x,rctcan2.y);
        sb.draw(can3,rctcan3.x,rctcan3.y);

        sb.end();

        // At zero lives the stored high score is read, or the file is created with the current
        // score. A blank value counts as 0. highscore.txt is rewritten only when the score beats
        // the stored one, and score.txt is always written. For example, stored "120" with skor1
        // "300" leaves both files holding "300". Integer.parseInt throws on text that is not a
        // number.
        if (cansay == 0) {
            FileHandle file = Gdx.files.local("files/highscore.txt");
            FileHandle file2 = Gdx.files.local("files/score.txt");
            if (Gdx.files.local("files/highscore.txt").exists()) {
                okunan_skor = file.readString();
            } else {
                file.writeString(skor1,false);
            }
            if ("".equals(okunan_skor)) {
                okunan_skor = "0";
            }
            if (Integer.parseInt(okunan_skor)<Integer.parseInt(skor1)) {
                file.writeString(skor1,false);
                file2.writeString(skor1,false);
            }
            else{
                file2.writeString(skor1,false);
            }
            arkases.stop();
            // The rest of render still runs in this call after the state switch.
            gsm.set(new GameOver(gsm));
        }

        // Spawns when more than ufozamani nanoseconds have passed. At the base 2000000000 that is
        // one UFO about every 2 s.
        if (TimeUtils.nanoTime() - sonufozamani > ufozamani) ufouret();


        // The request is cleared even if the 300 ms cooldown blocks the shot, so a tap during the
        // cooldown is dropped rather than queued.
        if (atessayisi == 1) {
            if (TimeUtils.nanoTime() - sonroketzamani > 300000000) {
                fuzeuret();
            }
            atessayisi = 0;
        }

        // This local iterator shadows the uzayli texture field for the rest of render.
        Iterator<Rectangle> uzayli = ufolar.iterator();
        while (uzayli.hasNext()) {

            rctufo = uzayli.next();

            // Moves down by ufohizi units per second. At 100 and 60 fps that is about 1.67 units
            // per frame.
            rctufo.y -= ufohizi * Gdx.graphics.getDeltaTime();

            // While the ship is parked at x=2000 after a hit, every falling UFO is moved off
            // screen to x=2500, away from the rockets parked at x=1500, so nothing else can hit
            // the ship or score during the respawn delay.
            if (rctucak.x==2000){
                rctufo.x=2500;
            }


            // Removed once y drops below its 149-unit height. That point lies inside the 406-high
            // bottom panel, so the removal is hidden and costs no life.
            if (rctufo.y - rctufo.height < 0) uzayli.remove();


            else if (rctufo.overlaps(rctucak)) {
                // On a ship collision, rocket fields one to eight are parked at x 1500, one life
                // is taken and the UFO is removed.
                rctroket1.x=1500;
                rctroket2.x=1500;
                rctroket3.x=1500;
                rctroket4.x=1500;
                rctroket5.x=1500;
                rctroket6.x=1500;
                rctroket7.x=1500;
                rctroket8.x=1500;

                // Both explosions are placed before the ship is parked, because ucakpatlamasil
                // reads rctucak. Its timers then hide them and re-centre the ship after one
                // second.
                patlamauret();
                ucakpatlamauret();
                rctucak.x=2000;
                patlamasil();
                ucakpatlamasil();
                uzayli.remove();
                cansay--;
                patlama.play(0.5f);
            }

            // Any of the nine rocket fields can score a hit; the ones no longer in fuzeler are
            // parked off screen. Each hit sets durum to "1" and keeps the UFO in rctvurulan, which
            // makes the rocket loop below remove the rocket that hit it. The UFO's own explosion is
            // placed at its position before it is removed.
            else if ( rctufo.overlaps(rctroket1) || rctufo.overlaps(rctroket2) || rctufo.overlaps(rctroket3) || rctufo.overlaps(rctroket4) || rctufo.overlaps(rctroket5) || rctufo.overlaps(rctroket6) || rctufo.overlaps(rctroket7) || rctufo.overlaps(rctroket8) || rctufo.overlaps(rctroket9)) {
                // The explosion is placed at the UFO before the iterator removes it.
                patlamauret();
                patlamasil();
                uzayli.remove();

                durum="1";
                rctvurulan=rctufo;
                puan1 +=ufopuani;
                adet++;
                skor1 = String.valueOf(puan1);
                skor2 = String.valueOf(adet);
                // Right-aligns the score by moving its x 25 units left per extra digit; 150 gives
                // 245 + 230 - 100 = 375. Scores below 10 keep the constructor's x of 425.
                if (puan1>9 && puan1 <100){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-75;
                }
                if (puan1>99 && puan1 <1000){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-100;
                }
                if (puan1>999 && puan1 <10000){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-125;
                }
                if (puan1>9999 && puan1 <100000){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-150;
                }
                if (puan1>99999 && puan1 <1000000){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-175;
                }
                if (puan1>999999 && puan1 <10000000){
                    rctskor1.x=rctskorbord.x+rctskorbord.width-200;
                }
                // The same alignment for the hit count, covering up to four digits.
                if (adet>9 && adet <100){
                    rctskor2.x=rctskorbord.x+rctskorbord.width-75;
                }
                if (adet>99 && adet <1000){
                    rctskor2.x=rctskorbord.x+rctskorbord.width-100;
                }
                if (adet>999 && adet <10000){
                    rctskor2.x=rctskorbord.x+rctskorbord.width-125;
                }
            }
            // Hides life icons from the right as cansay falls. This runs inside the UFO loop, so
            // it updates only on a frame when at least one UFO exists.
            if (cansay==2){
                rctcan3.x=2000;
            }
            if (cansay==1){
                rctcan2.x=2000;
            }
            if (cansay==0){
                rctcan1.x=2000;
            }

        }


        // Only the block matching the current sayac runs. It moves every rocket in fuzeler up 300
        // units per second and reassigns that one field to each rocket in turn, so afterwards the
        // field holds the last rocket in the list.
        if (sayac == 1) {
            Iterator<Rectangle> roket1 = fuzeler.iterator();
            while (roket1.hasNext()) {
                rctroket1 = roket1.next();
                rctroket1.y += 300 * Gdx.graphics.getDeltaTime();
                // durum is only ever assigned the literal "1" or "0", so this reference comparison
                // matches the same interned constant. While it is "1", the rocket that overlaps the
                // hit UFO is removed and moved off screen to x=1500, so it cannot collide again,
                // and then the flag is cleared.
                if (durum == "1" && rctroket1.overlaps(rctvurulan)) {
                    roket1.remove();
                    patlama.play(0.5f);
                    durum="0";
                    rctroket1.x=1500;
                }
                // Rockets are dropped once their top passes y=1400, which is beyond the 1280-high
                // world, and are moved off screen like a rocket that hit.
                if (rctroket1.y + rctroket1.height > 1400) {
                    roket1.remove();
                    rctroket1.x=1500;
                }
            }
        }
        // Same as the block for sayac 1, applied through rctroket2.
        if (sayac == 2) {
            Iterator<Rectangle> roket2 = fuzeler.iterator();
            while (roket2.hasNext()) {
                rctroket2 = roket2.next();
                rctroket2.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket2.overlaps(rctvurulan)) {
                    roket2.remove();
                    durum="0";
                    rctroket2.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket2.y + rctroket2.height > 1400) {
                    roket2.remove();
                    rctroket2.x=1500;
                }
            }
        }
        if (sayac == 3) {
            Iterator<Rectangle> roket3 = fuzeler.iterator();
            while (roket3.hasNext()) {
                rctroket3 = roket3.next();
                rctroket3.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket3.overlaps(rctvurulan)) {
                    roket3.remove();
                    durum="0";
                    rctroket3.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket3.y + rctroket3.height > 1400) {
                    roket3.remove();
                    rctroket3.x=1500;
                }
            }
        }
        if (sayac == 4) {
            Iterator<Rectangle> roket4 = fuzeler.iterator();
            while (roket4.hasNext()) {
                rctroket4 = roket4.next();
                rctroket4.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket4.overlaps(rctvurulan)) {
                    roket4.remove();
                    durum="0";
                    rctroket4.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket4.y + rctroket4.height > 1400) {
                    roket4.remove();
                    rctroket4.x=1500;
                }
            }
        }
        if (sayac == 5) {
            Iterator<Rectangle> roket5 = fuzeler.iterator();
            while (roket5.hasNext()) {
                rctroket5 = roket5.next();
                rctroket5.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket5.overlaps(rctvurulan)) {
                    roket5.remove();
                    durum="0";
                    rctroket5.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket5.y + rctroket5.height > 1400) {
                    roket5.remove();
                    rctroket5.x=1500;
                }
            }
        }
        if (sayac == 6) {
            Iterator<Rectangle> roket6 = fuzeler.iterator();
            while (roket6.hasNext()) {
                rctroket6 = roket6.next();
                rctroket6.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket6.overlaps(rctvurulan)) {
                    roket6.remove();
                    durum="0";
                    rctroket6.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket6.y + rctroket6.height > 1400) {
                    roket6.remove();
                    rctroket6.x=1500;
                }
            }
        }
        if (sayac == 7) {
            Iterator<Rectangle> roket7 = fuzeler.iterator();
            while (roket7.hasNext()) {
                rctroket7 = roket7.next();
                rctroket7.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket7.overlaps(rctvurulan)) {
                    roket7.remove();
                    durum="0";
                    rctroket7.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket7.y + rctroket7.height > 1400) {
                    roket7.remove();
                    rctroket7.x=1500;
                }
            }
        }
        if (sayac == 8) {
            Iterator<Rectangle> roket8 = fuzeler.iterator();
            while (roket8.hasNext()) {
                rctroket8 = roket8.next();
                rctroket8.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket8.overlaps(rctvurulan)) {
                    roket8.remove();
                    durum="0";
                    rctroket8.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket8.y + rctroket8.height > 1400) {
                    roket8.remove();
                    rctroket8.x=1500;
                }
            }
        }
        // Same as the block for sayac 1, applied through rctroket9.
        if (sayac == 9) {
            Iterator<Rectangle> roket9 = fuzeler.iterator();
            while (roket9.hasNext()) {
                rctroket9 = roket9.next();
                rctroket9.y += 300 * Gdx.graphics.getDeltaTime();
                if (durum == "1" && rctroket9.overlaps(rctvurulan)) {
                    roket9.remove();
                    durum="0";
                    rctroket9.x=1500;
                    patlama.play(0.5f);
                }
                if (rctroket9.y + rctroket9.height > 1400) {
                    roket9.remove();
                    rctroket9.x=1500;
                }
            }
        }


        if ( dokunmaaktif){
        }

        if (yonum=="1") {
        }
        if (yonum=="2") {
        }

        // If the laser rectangle meets the ship, the UFO explosion moves to (xx, yy), and the ship
        // and laser are both parked at (1000, 1500), the laser's starting point.
        if ( rctlazer1.overlaps(rctucak)) {
            rctpatlama1.x=xx;
            rctpatlama1.y=yy;
            rctucak.x=1000;
            rctucak.y=1500;
            rctlazer1.x=1000;
            rctlazer1.y=1500;
            dokunmaaktif=false;
        }


    }

    /**
     * Each call makes its own Timer thread. After one second it moves whatever rctpatlama1 holds
     * to x 2000, then cancels itself, so the one-second period never repeats. If a second hit
     * comes 0.5 s after the first, the first timer hides the newer explosion after it has shown
     * for only 0.5 s.
     */
    private void patlamasil() {
        Timer myTimer = new Timer();
        TimerTask gorev = new TimerTask() {
            @Override
            public void run() {
                rctpatlama1.x=2000;
                myTimer.cancel();
            }
        };
        myTimer.schedule(gorev,1000,1000);
    }

    /**
     * Two one-shot timers fire after one second. One hides the ship explosion. The other
     * re-centres the ship at x 300.5, which ends the x == 2000 parking that render uses to push
     * UFOs away. y is left unchanged.
     */
    private void ucakpatlamasil() {
        Timer myTimer2 = new Timer();
        TimerTask gorev2 = new TimerTask() {
            @Override
            public void run() {
                rctpatlama2.x=2000;
                myTimer2.cancel();
            }
        };
        myTimer2.schedule(gorev2,1000,1000);

        Timer myTimer3 = new Timer();
        TimerTask gorev3 = new TimerTask() {
            @Override
            public void run() {
                rctucak.x=(720/2)-(rctucak.width/2);
                myTimer3.cancel();
            }
        };
        myTimer3.schedule(gorev3,1000,1000);
    }


    /**
     * Only input is handled here. Movement elsewhere reads Gdx.graphics.getDeltaTime directly.
     */
    @Override
    public void update(float dt) {
        handleInput();


    }


    /**
     * Frees the textures, fonts, sounds and music this state loaded, and cancels the music timer
     * so it stops posting play() calls.
     */
    @Override
    public void dispose() {

        arkaplan.dispose();
        ucak.dispose();
        font.dispose();
        fonttexture.dispose();
        uzayli.dispose();
        roket1.dispose();
        skor.dispose();
        patlama.dispose();
        firlatma.dispose();
        arkases.dispose();
        ates.dispose();
        can1.dispose();
        can2.dispose();
        can3.dispose();
        close.dispose();
        lazer1.dispose();
        patlama1.dispose();
        patlama2.dispose();
        skorbord.dispose();
        ucak.dispose();
        uzayli.dispose();
        if (uzayli2 != null) uzayli2.dispose();
        if (uzayli3 != null) uzayli3.dispose();
        vurulan.dispose();
        yonsag.dispose();
        yonsol.dispose();
        zeminalti.dispose();
        soundac.dispose();
        muziktimer.cancel();
    }

    /**
     * Any touch sets dokunmaaktif. It is cleared only by the laser branch in render.
     */
    @Override

    public void touchDown(int screenX, int screenY, int pointer, int button) {
        dokunmaaktif = true;
    }

    /**
     * Starts the background music 2 s after the screen opens and calls play() again every 150 s.
     * This repeats only while muzikkontrol is 1, so the sound toggle turns the repeat off. The
     * sound toggle and dispose cancel the timer.
     */
    public void muzikcal() {
        // Replaces muziktimer. Callers after the first cancel the old timer before calling this.
        muziktimer = new Timer();
        TimerTask gorev5 = new TimerTask() {
            @Override
            public void run() {
                if (muzikkontrol==1) {
                    // Timer tasks run on the timer's thread, so play() is posted to run on the
                    // application's render thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            arkases.play();
                        }
                    });
                }
            }
        };
        // First run after 2000 ms, then every 150000 ms until the timer is cancelled.
        muziktimer.schedule(gorev5, 2000, 150000);
    }


}
