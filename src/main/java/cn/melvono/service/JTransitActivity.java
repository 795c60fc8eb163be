package cn.melvono.service;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.MusicBean;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;
import unnamed.AppResources;
import unnamed.Nullable2;

public final class JTransitActivity extends MzNotifyActivity {
    @NotNull
    public static final JTransitActivity$Companion Companion = new JTransitActivity$Companion(null);
    public TextView durationText;
    public ImageView playButton;
    public MediaPlayer mediaPlayer;
    public boolean isActive;
    public ProgressBar progressBar;
    public TextView positionText;
    private final Runnable progressTick = () -> JTransitActivity.onUpdateTick(this);

    // XORs the data in place with the key, repeating the key as needed
    public static byte[] xor(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        {
            while (i < dataLength + JTransitActivity.class.getName().length() - JTransitActivity.class.getName().length()) {
                k = (k >= keyLength ? 0 : k);
                data[i] = (byte) (key[k] ^ data[i]);
                i++;
                k++;
            }
        }
        return data;
    }

    public static final void onCloseClick(JTransitActivity activity, View view) {

        activity.finish();
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public static final void onPlayPauseClick(JTransitActivity activity, View view) {

        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playButton.setBackgroundResource(R.drawable.l1lL11ll1llll);
        } else {
            activity.mediaPlayer.start();
            activity.playButton.setBackgroundResource(R.drawable.mmMmMmnmmmmmnn);
        }
    }

    public final MusicBean getMusicBean() {
        Serializable serializableExtra = getIntent().getSerializableExtra(JTransitActivity.decode(new byte[]{}, new byte[]{}));
        return (MusicBean) serializableExtra;
    }

    public static final void onUpdateTick(JTransitActivity activity) {

        activity.updateProgress();
    }

    // Refreshes the progress display while active and schedules itself again every second
    public final void updateProgress() {
        if (this.isActive) {
            int duration = this.mediaPlayer.getDuration();
            int currentPosition = this.mediaPlayer.getCurrentPosition();

            this.progressBar.setProgress(currentPosition);

            this.positionText.setText(formatTime(currentPosition));

            this.durationText.setText(formatTime(duration));
        }

        this.playButton.postDelayed(this.progressTick, 1000L);
    }

    public final MediaPlayer createPlayer(int resId) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();

        Object systemService = getSystemService(JTransitActivity.decode(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNull(systemService, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        int sessionId = ((AudioManager)systemService).generateAudioSessionId();

        MediaPlayer player = MediaPlayer.create(this, resId, attributes, sessionId);
        AdLogger.checkExpression(player, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        return player;
    }

    public final String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        AppResources formatter = AppResources.INSTANCE;
        String formatted = String.format(JTransitActivity.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(remainingSeconds)}, 2));
        AdLogger.checkExpression(formatted, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        return formatted;
    }

    @Override
    public void onCreate(@Nullable2 Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.llL1llL1llLl11l);

        View progressView = findViewById(R.id.nmnmnNnmnNnnnNm);
        AdLogger.checkExpression(progressView, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        this.progressBar = (ProgressBar)progressView;

        View playView = findViewById(R.id.i1iiiii1iiiIiiI);
        AdLogger.checkExpression(playView, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        this.playButton = (ImageView)playView;

        ((ImageView)findViewById(R.id.l11l1lL1lLllllL)).setOnClickListener(view -> JTransitActivity.onCloseClick(this, view));

        MusicBean bean = getMusicBean();
        ImageView thumbView = (ImageView)findViewById(R.id.nmnNnnNnnnnNnnm);
        thumbView.setBackgroundResource(bean.getThumbResId());
        TextView nameText = (TextView)findViewById(R.id.nmnnNnnnNnnnNmnN);
        nameText.setText(bean.getName());

        View positionView = findViewById(R.id.nnNmmnnNnNmmmnNnN);
        AdLogger.checkExpression(positionView, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        this.positionText = (TextView)positionView;

        View durationView = findViewById(R.id.nnNmmmmmnNnmnm);
        AdLogger.checkExpression(durationView, JTransitActivity.decode(new byte[]{}, new byte[]{}));
        this.durationText = (TextView)durationView;

        thumbView.setOnClickListener(view -> JTransitActivity.onPlayPauseClick(this, view));

        this.mediaPlayer = createPlayer(bean.getMusicResId());
    }

    @Override
    public void onStart() {
        super.onStart();

        this.isActive = true;
        if (this.mediaPlayer == null) {
            this.mediaPlayer = createPlayer(getMusicBean().getMusicResId());
        }
        this.mediaPlayer.start();

        this.playButton.setBackgroundResource(R.drawable.mmMmMmnmmmmmnn);

        this.progressBar.setMax(this.mediaPlayer.getDuration());
        this.positionText.setText(JTransitActivity.decode(new byte[]{}, new byte[]{}));
        this.durationText.setText(formatTime(this.mediaPlayer.getDuration()));

        updateProgress();
    }

    @Override
    public void onStop() {
        super.onStop();

        this.isActive = false;
        this.playButton.removeCallbacks(this.progressTick);
        this.mediaPlayer.stop();

        this.mediaPlayer.release();
        this.mediaPlayer = null;
    }
}
