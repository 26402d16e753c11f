// Part of the backend stand-in for the app's HTTP API: GET-served files: uploads, generated pictures, agreement and download pages.
package backend;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StaticFiles {
    private final Store s;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    StaticFiles(Store s) {
        this.s = s;
    }

    /** Serves a GET for a non-API path; false when there is nothing at that path. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("uploads/")) {
            String type;
            synchronized (s) {
                type = s.uploads.get(name);
            }
            if (type == null) return false;
            BackendServer.send(ex, 200, type, Files.readAllBytes(s.uploadDir.resolve(name)));
        } else if (path.startsWith("img/") && name.endsWith(".png") && !name.contains("/")) {
            BackendServer.send(ex, 200, "image/png", pictures.computeIfAbsent(name, StaticFiles::picture));
        } else if (path.startsWith("docx/")) {
            Store.Doc doc = s.cat.agreements.get(name);
            if (doc == null) return false;
            html(ex, doc.title, doc.desc);
        } else if (path.startsWith("download/") && name.endsWith(".apk")) {
            html(ex, "下载", "安装包 " + name + " 仅在正式环境提供下载。");
        } else {
            return false;
        }
        return true;
    }

    private static void html(HttpExchange ex, String title, String text) throws IOException {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(text).replace("\n", "<br>") + "</p></body></html>";
        BackendServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain picture whose colours follow from its name, standing for catalogue and generated images. */
    private static byte[] picture(String name) {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.getHSBColor(((h >> 8) & 0xff) / 255f, 0.25f, 0.97f));
        g.fillOval(60, 60, 120, 120);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
