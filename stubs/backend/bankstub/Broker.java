// Stand-in for the bank's push broker (the "second URL" KcmClientService subscribes to): a small MQTT 3.1.1 broker on 127.0.0.1.
package bankstub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each client's subscriptions by client id (the wallet connects with a persistent session) and
 * delivers published messages at QoS 0, holding them for a subscribed client while it is away.
 */
final class Broker {

    private final ServerSocket socket;
    private final Map<String, Set<String>> subscriptions = new LinkedHashMap<>();
    private final Map<String, Socket> online = new LinkedHashMap<>();
    private final Map<String, List<Object[]>> held = new LinkedHashMap<>();

    Broker(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName(BackendSettings.HOST));
        Thread accept = new Thread(this::accept, "mqtt-broker");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "mqtt-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        String clientId = null;
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int header = in.read();
                if (header < 0) {
                    break;
                }
                byte[] body = new byte[remainingLength(in)];
                in.readFully(body);
                int type = header >> 4;
                // The CONNECT flags, Clean Session among them, are skipped, so every client id
                // keeps its subscriptions and held messages across connections, unlike an MQTT
                // 3.1.1 broker, which discards the earlier session when Clean Session is set.
                if (type == 1) { // CONNECT
                    int at = 2 + ((body[0] & 0xff) << 8 | body[1] & 0xff);
                    at += 4; // level, flags, keep alive
                    clientId = string(body, at);
                    synchronized (this) {
                        online.put(clientId, s);
                        subscriptions.computeIfAbsent(clientId, k -> new LinkedHashSet<>());
                    }
                    write(s, 0x20, new byte[] {0, 0});
                    flushHeld(clientId, s);
                } else if (type == 8) { // SUBSCRIBE
                    ByteArrayOutputStream granted = new ByteArrayOutputStream();
                    granted.write(body[0]);
                    granted.write(body[1]);
                    int at = 2;
                    while (at < body.length) {
                        String topic = string(body, at);
                        at += 2 + topic.getBytes(StandardCharsets.UTF_8).length + 1;
                        synchronized (this) {
                            subscriptions.get(clientId).add(topic);
                        }
                        granted.write(0);
                    }
                    write(s, 0x90, granted.toByteArray());
                } else if (type == 10) { // UNSUBSCRIBE
                    // UNSUBACK is sent but the filters stay in the client's set, so delivery on
                    // them goes on, unlike MQTT 3.1.1, where the broker stops sending on an
                    // unsubscribed filter.
                    write(s, 0xB0, new byte[] {body[0], body[1]});
                } else if (type == 3) { // PUBLISH
                    int qos = (header >> 1) & 3;
                    String topic = string(body, 0);
                    int at = 2 + topic.getBytes(StandardCharsets.UTF_8).length;
                    if (qos > 0) {
                        // Any QoS above 0 gets a PUBACK, QoS 2 included, where MQTT 3.1.1 expects
                        // PUBREC and the PUBREL/PUBCOMP exchange.
                        write(s, 0x40, new byte[] {body[at], body[at + 1]});
                        at += 2;
                    }
                    byte[] payload = new byte[body.length - at];
                    System.arraycopy(body, at, payload, 0, payload.length);
                    publish(topic, payload);
                } else if (type == 12) { // PINGREQ
                    write(s, 0xD0, new byte[0]);
                } else if (type == 14) { // DISCONNECT
                    break;
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            synchronized (this) {
                if (clientId != null && online.get(clientId) == client) {
                    online.remove(clientId);
                }
            }
        }
    }

    /** Delivers to every client subscribed to the topic; clients away get it when they reconnect. */
    void publish(String topic, byte[] payload) {
        List<Object[]> deliveries = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Set<String>> e : subscriptions.entrySet()) {
                for (String filter : e.getValue()) {
                    if (matches(filter, topic)) {
                        Socket s = online.get(e.getKey());
                        if (s == null) {
                            held.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(new Object[] {topic, payload});
                        } else {
                            deliveries.add(new Object[] {s, topic, payload});
                        }
                        break;
                    }
                }
            }
        }
        for (Object[] d : deliveries) {
            send((Socket) d[0], (String) d[1], (byte[]) d[2]);
        }
        BankServer.log("push on " + topic + ": " + new String(payload, StandardCharsets.UTF_8));
    }

    private void flushHeld(String clientId, Socket s) {
        List<Object[]> waiting;
        synchronized (this) {
            waiting = held.remove(clientId);
        }
        if (waiting != null) {
            for (Object[] m : waiting) {
                send(s, (String) m[0], (byte[]) m[1]);
            }
        }
    }

    private static void send(Socket s, String topic, byte[] payload) {
        byte[] t = topic.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(t.length >> 8);
        body.write(t.length & 0xff);
        body.write(t, 0, t.length);
        body.write(payload, 0, payload.length);
        try {
            write(s, 0x30, body.toByteArray());
        } catch (IOException e) {
            // delivery at QoS 0: a lost connection drops it
        }
    }

    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length || !f[i].equals("+") && !f[i].equals(t[i])) {
                return false;
            }
        }
        return f.length == t.length;
    }

    private static void write(Socket s, int header, byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int length = body.length;
        do {
            int digit = length % 128;
            length /= 128;
            out.write(length > 0 ? digit | 0x80 : digit);
        } while (length > 0);
        out.write(body, 0, body.length);
        synchronized (s) {
            OutputStream os = s.getOutputStream();
            os.write(out.toByteArray());
            os.flush();
        }
    }

    private static int remainingLength(DataInputStream in) throws IOException {
        int value = 0;
        int multiplier = 1;
        int digit;
        do {
            digit = in.readUnsignedByte();
            value += (digit & 0x7f) * multiplier;
            multiplier *= 128;
        } while ((digit & 0x80) != 0);
        return value;
    }

    private static String string(byte[] b, int at) {
        int length = (b[at] & 0xff) << 8 | b[at + 1] & 0xff;
        return new String(b, at + 2, length, StandardCharsets.UTF_8);
    }
}
