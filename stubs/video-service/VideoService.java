/*
 * Stand-in for the find page's video service: java stubs/video-service/VideoService.java [port]
 * Gives the videos of videos.tsv of the type asked for, newer (pull) or older (push) than timer.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VideoService {

    public static void main(String[] args) throws Exception {
        List<String[]> videos = Files.readAllLines(Paths.get("stubs/video-service/videos.tsv")).stream()
                .map(line -> line.split("\t"))
                .sorted(Comparator.comparingLong((String[] v) -> Long.parseLong(v[1])).reversed())
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 80), 0);
        server.createContext("/video/getVideoList.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            long timer = Long.parseLong(query.get("timer"));
            boolean push = "push".equals(query.get("dir"));
            String rv = videos.stream()
                    .filter(v -> v[0].equals(query.get("type")) && (push ? Long.parseLong(v[1]) < timer : Long.parseLong(v[1]) > timer))
                    .limit(Long.parseLong(query.get("num")))
                    .map(v -> "{\"title\":\"" + v[2] + "\",\"icon\":\"http://www.video-service.example/" + v[3] + "\",\"timer\":" + v[1] + "}")
                    .collect(Collectors.joining(","));
            byte[] body = ("{\"rv\":[" + rv + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
