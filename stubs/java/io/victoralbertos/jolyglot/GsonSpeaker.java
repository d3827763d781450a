// Stand-in for Jolyglot (io.victoralbertos.jolyglot) GsonSpeaker: JSON through Gson.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

public class GsonSpeaker {
    private final Gson gson;

    public GsonSpeaker(Gson gson) {
        this.gson = gson;
    }
}
