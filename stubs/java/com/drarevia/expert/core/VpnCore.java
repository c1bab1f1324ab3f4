package com.drarevia.expert.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the VPN core, the engine that would carry the tunnel's traffic to the server (it
 * cannot be had here). It is started and stopped with the server's JSON config and carries no
 * traffic. For the ping it measures a real delay: the time to open a TCP connection to the server
 * of the config's first outbound.
 */
public final class VpnCore {
    private final String config;
    private String host;
    private int port;
    private volatile boolean running;

    public VpnCore(String config) {
        this.config = config;
    }

    /** Reads the server address from the config; throws JSONException when it names none. */
    public void start() throws JSONException {
        JSONObject settings = new JSONObject(config).getJSONArray("outbounds").getJSONObject(0)
                .getJSONObject("settings");
        JSONArray servers = settings.has("vnext") ? settings.getJSONArray("vnext") : settings.getJSONArray("servers");
        JSONObject server = servers.getJSONObject(0);
        host = server.getString("address");
        port = server.getInt("port");
        running = true;
    }

    public void stop() {
        running = false;
    }

    /** Milliseconds to open a TCP connection to the server; IOException when it cannot be reached. */
    public long measureDelay() throws IOException {
        if (!running) throw new IOException("core not running");
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
        }
        return (System.nanoTime() - start) / 1_000_000;
    }
}
