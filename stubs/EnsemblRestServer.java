/*
 * Stand-in for the Ensembl REST server, which can't be reached here. It answers only the call
 * that EnsemblRest makes, GET /sequence/region/{species}/{chr}:{start}..{stop}:{strand}, from the
 * FASTA file DIR/{species}/chr{chr}.fa (header line skipped, any line width), 1-based and
 * inclusive, reverse complemented for strand -1, as plain text. It listens on localhost only.
 *
 * Start: java stubs/EnsemblRestServer.java PORT DIR   (PORT 0 takes a free port; the port is printed)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnsemblRestServer {

    /**
     * Needs the "start..stop:strand" form with an explicit strand and answers anything else with
     * 400. The real Ensembl service also takes a region without strand.
     */
    private static final Pattern REGION = Pattern.compile("/sequence/region/([^/]+)/([^/:]+):(\\d+)\\.\\.(\\d+):(-?1)");

    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/sequence/region/", exchange -> {
            try {
                answer(exchange, dir);
            } catch (Exception e) {
                send(exchange, 500, e.toString());
            }
        });
        server.start();
        System.out.println("EnsemblRestServer listening on http://localhost:" + server.getAddress().getPort());
    }

    private static void answer(HttpExchange exchange, Path dir) throws Exception {
        // Only the path is matched, so the content-type query is never read and every answer is
        // text/plain. The real service answers in the type asked for.
        Matcher m = REGION.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            send(exchange, 400, "bad region: " + exchange.getRequestURI().getPath());
            return;
        }
        Path fasta = dir.resolve(m.group(1)).resolve("chr" + m.group(2) + ".fa");
        if (!Files.isRegularFile(fasta)) {
            send(exchange, 404, "no sequence for " + m.group(1) + " chromosome " + m.group(2));
            return;
        }
        List<String> lines = Files.readAllLines(fasta);
        String seq = String.join("", lines.subList(1, lines.size())).replaceAll("\\s", "");
        long start = Long.parseLong(m.group(3));
        long stop = Long.parseLong(m.group(4));
        if (start < 1 || stop < start || stop > seq.length()) {
            send(exchange, 400, "region " + start + ".." + stop + " is outside 1.." + seq.length());
            return;
        }
        String region = seq.substring((int) start - 1, (int) stop);
        if (m.group(5).equals("-1")) {
            StringBuilder rc = new StringBuilder();
            for (int i = region.length() - 1; i >= 0; i--) {
                char c = region.charAt(i);
                int at = "ACGTNacgtn".indexOf(c);
                rc.append(at < 0 ? c : "TGCANtgcan".charAt(at));
            }
            region = rc.toString();
        }
        send(exchange, 200, region);
    }

    private static void send(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
