package com.lanvitor.android.sdk.media.widget.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.AudioTransformer;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ShareEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A voice follow-up: held to talk, the recorder makes a WAV file, uploads it and has the speech
 * service turn it into text; the voice message then plays and pauses on taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordAndPlayTest {

    private BackendServer backend;
    private Activity activity;
    private final List<String> results = new ArrayList<>();

    private final AudioRecordView.Callback recorded = new AudioRecordView.Callback() {
        @Override
        public void onRecordSucess(String audioUrl, String text) {
            results.add(audioUrl + "|" + text);
        }

        @Override
        public void onRecordError(String errorCode, String errorInfo) {
            results.add(errorCode);
        }
    };

    @Before
    public void setUp() {
        backend = ShareEndpoints.register();
        CoreEndpoints.install(backend);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears a steady tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    short sample = (short) (8000 * Math.sin(i / 20.0));
                    audioData[offsetInBytes + i] = (byte) sample;
                    audioData[offsetInBytes + i + 1] = (byte) (sample >> 8);
                }
                return sizeInBytes;
            }
        });
        SCPicker.with().audioTransformer(new AudioTransformer() {
            @Override
            public String getHost() {
                return backend.url();
            }

            @Override
            public String getUserToken() {
                return "token-7";
            }
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private AudioRecordView recorder() {
        AudioRecordView view = new AudioRecordView(activity);
        view.enableUpload(true);
        view.enableTransform(true);
        view.setCallback(recorded);
        return view;
    }

    @Test
    public void aHeldRecordingIsUploadedTurnedIntoTextAndPlaysBack() throws Exception {
        ShareEndpoints.speechTexts(backend).add("客户下周来看车");
        int sent = ShareEndpoints.speechRequests(backend).size();
        AudioRecordView view = recorder();

        assertTrue(view.findViewById(R.id.audio_record).performLongClick());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        view.stopRecording();
        awaitResult();

        assertEquals(1, results.size());
        String[] result = results.get(0).split("\\|");
        assertEquals("客户下周来看车", result[1]);
        String key = result[0].substring(result[0].lastIndexOf('/') + 1);
        byte[] audio = CoreEndpoints.files(backend).get(key);
        assertNotNull(audio);
        assertEquals("RIFF", new String(Arrays.copyOfRange(audio, 0, 4), "US-ASCII"));
        assertEquals("WAVE", new String(Arrays.copyOfRange(audio, 8, 12), "US-ASCII"));
        assertTrue(audio.length > 44);
        assertEquals("token-7", ShareEndpoints.speechRequests(backend).get(sent).get("token"));
        assertEquals("wav", ShareEndpoints.speechRequests(backend).get(sent).get("format"));

        // The message plays back from the file.
        File local = new File(activity.getCacheDir(), "voice.wav");
        Files.write(local.toPath(), audio);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        final List<String> played = new ArrayList<>();
        AudioPlayView player = new AudioPlayView(activity);
        player.setCallback(new AudioPlayView.Callback() {
            @Override
            public void onPlayStart() {
                played.add("start");
            }

            @Override
            public void onPlayStop() {
                played.add("stop");
            }

            @Override
            public void onPlayPause() {
                played.add("pause");
            }
        });
        player.setDataSource(local.getAbsolutePath());
        assertEquals(3, player.getDuration());

        player.performClick();
        assertTrue(player.isPlaying());
        player.performClick();
        assertFalse(player.isPlaying());
        player.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(player.isPlaying());
        assertEquals(Arrays.asList("start", "pause", "start", "stop"), played);
    }

    @Test
    public void aRecordingUnderASecondIsRejectedAndNotSent() throws Exception {
        int sent = ShareEndpoints.speechRequests(backend).size();
        AudioRecordView view = recorder();
        view.findViewById(R.id.audio_record).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.stopRecording();
        awaitResult();

        assertEquals(Arrays.asList(AudioRecordView.ERROR_CODE_SHORT), results);
        assertEquals(sent, ShareEndpoints.speechRequests(backend).size());
    }
}
