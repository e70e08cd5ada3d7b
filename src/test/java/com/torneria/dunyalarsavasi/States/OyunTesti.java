package com.torneria.dunyalarsavasi.States;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

/**
 * Headless libGDX with a mocked GL, screen (720x1280, so a world point (x, y) is touched at
 * screen (x, 1280 - y)), input and music; each frame lasts 0.5 s of game time. The local files/
 * folder is emptied before every test.
 */
public abstract class OyunTesti {
    protected GameStateManager gsm;
    protected SpriteBatch sb;
    protected Music arkases;

    @BeforeAll
    public static void uygulamaBaslat() {
        // Only one HeadlessApplication is made per JVM, so a later test class reuses it.
        if (Gdx.app != null) return;
        new HeadlessApplication(new ApplicationAdapter() {});
        // RETURNS_MOCKS gives non-null results for GL calls that are not stubbed.
        GL20 gl = mock(GL20.class, RETURNS_MOCKS);
        // A zero handle counts as a failed shader or program, so these return 1.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // A texture with a GL name is released by dispose(), so that
        // Texture.getNumManagedTextures() counts the textures left behind.
        when(gl.glGenTexture()).thenReturn(1);
        // This writes 1 at index 0 of the status buffer, so every compile and link reports
        // success.
        Answer<Void> basarili = i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        };
        doAnswer(basarili).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(basarili).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
    }

    @BeforeEach
    public void hazirla() {
        // Score files left by an earlier test would otherwise change what the screens show.
        Gdx.files.local("files").deleteDirectory();
        Graphics ekran = mock(Graphics.class);
        when(ekran.getWidth()).thenReturn(720);
        when(ekran.getHeight()).thenReturn(1280);
        when(ekran.getBackBufferWidth()).thenReturn(720);
        when(ekran.getBackBufferHeight()).thenReturn(1280);
        // Some tests lower this to 0.1, but dokun() and kare() always pass 0.5 to update().
        when(ekran.getDeltaTime()).thenReturn(0.5f);
        Gdx.graphics = ekran;
        Gdx.input = mock(Input.class);
        arkases = mock(Music.class);
        Audio ses = mock(Audio.class, RETURNS_MOCKS);
        // Every newMusic() returns this one mock, so tests can verify its play, stop and dispose
        // calls.
        when(ses.newMusic(any())).thenReturn(arkases);
        Gdx.audio = ses;
        // Draw calls are recorded here for verification and nothing is rendered.
        sb = mock(SpriteBatch.class);
        gsm = new GameStateManager();
    }

    /** One frame in which the world point (x, y) is touched. */
    protected void dokun(float x, float y) {
        // The touch flags are true only during update() and are cleared before render(), so one
        // tap counts for exactly one update.
        when(Gdx.input.justTouched()).thenReturn(true);
        when(Gdx.input.isTouched()).thenReturn(true);
        when(Gdx.input.getX()).thenReturn((int) x);
        // The y value is flipped: world y 1124 is touched at screen y 156.
        when(Gdx.input.getY()).thenReturn((int) (1280 - y));
        gsm.update(0.5f);
        when(Gdx.input.justTouched()).thenReturn(false);
        when(Gdx.input.isTouched()).thenReturn(false);
        gsm.render(sb);
    }

    protected void kare() {
        gsm.update(0.5f);
        gsm.render(sb);
    }

    protected static void yaz(String ad, String icerik) {
        Gdx.files.local("files/" + ad).writeString(icerik, false);
    }

    protected static String oku(String ad) {
        FileHandle dosya = Gdx.files.local("files/" + ad);
        // This returns null for a missing file, which tells it apart from an empty one.
        return dosya.exists() ? dosya.readString() : null;
    }
}
