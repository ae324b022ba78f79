// Stand-in for the VideoHandle editor library's audio item: a media item with a tempo (speed) and
// a pitch factor; the pitch is shifted by resampling from the track's sample rate.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpAudio extends EpMedia {
    private float pitch = 1f;
    private float tempo = 1f;
    private int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    String filter() {
        List<String> parts = new ArrayList<>();
        float speed = tempo;
        if (pitch != 1f) {
            // Played at rate * pitch the sound is higher and faster; atempo undoes the speed.
            int rate = sampleRate > 0 ? sampleRate : 44100;
            parts.add("asetrate=" + Math.round(rate * pitch));
            parts.add("aresample=" + rate);
            speed = tempo / pitch;
        } else if (sampleRate > 0) {
            parts.add("aresample=" + sampleRate);
        }
        // One atempo takes 0.5 to 2.0; larger changes are chained.
        for (; speed < 0.5f; speed /= 0.5f) {
            parts.add("atempo=0.5");
        }
        for (; speed > 2f; speed /= 2f) {
            parts.add("atempo=2.0");
        }
        if (speed != 1f) {
            parts.add("atempo=" + speed);
        }
        return parts.isEmpty() ? super.filter() : String.join(",", parts);
    }

    @Override
    long outputMs() {
        return (long) (super.outputMs() / tempo);
    }
}
