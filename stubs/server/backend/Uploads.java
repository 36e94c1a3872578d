/*
 * Part of the backend stand-in (BackendServer): multipart bodies. The uploads (/multipartfile/uploadFile and
 * /multipartfileOss/uploadFile) store the file and answer with the path and name it is served under (GET /upload/..);
 * a multipart post to another path reaches its route with the fields, and each file part as its file name.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class Uploads {
    /** The text fields of the body, with each file part's field mapped to its file name. */
    final Map<String, String> fields = new LinkedHashMap<>();
    String fileName;
    byte[] file;

    private Uploads(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            String name = head < 0 ? null : attr(part.substring(0, head), "name");
            if (name == null) {
                continue;
            }
            String fn = attr(part.substring(0, head), "filename");
            byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (fn != null) {
                fileName = new String(fn.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                file = content;
            }
            fields.put(name, fn != null ? fileName : new String(content, StandardCharsets.UTF_8));
        }
    }

    static Uploads parse(String contentType, byte[] body) {
        return new Uploads(contentType, body);
    }

    /** The fields as a form body, for the plain-path routes. */
    String form() throws IOException {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            out.append('&').append(java.net.URLEncoder.encode(f.getKey(), "UTF-8")).append('=')
                    .append(java.net.URLEncoder.encode(f.getValue(), "UTF-8"));
        }
        return out.toString();
    }

    Object store(BackendServer server, File dir) throws IOException, BackendServer.Refusal {
        if (file == null) {
            throw new BackendServer.Refusal("1002", "没有上传文件");
        }
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String stored = System.nanoTime() + ext;
        String folder = "/upload/" + (fields.containsKey("userId") ? fields.get("userId") : "0") + "/";
        File target = new File(dir, folder + stored);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), file);
        JsonObject row = new JsonObject();
        boolean video = ".mp4".equalsIgnoreCase(ext) || "2".equals(fields.get("uploadType"));
        // The real server also makes a thumbnail, a webp copy and a video's first frame; this one keeps the one file,
        // so those names point at it.
        for (String kind : video ? new String[]{"video", "videoFirstFrameImage"} : new String[]{"image", "thumbImage", "webpImage"}) {
            row.addProperty(kind + "Url", folder);
            row.addProperty(kind + "Name", stored);
        }
        row.addProperty("ossImagePath", BackendServer.BASE + folder + stored);
        row.addProperty("uploadType", fields.get("uploadType"));
        row.addProperty("size", file.length);
        server.insert("uploads", row);
        return row;
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        return i < 0 ? null : headers.substring(i + key.length() + 2, headers.indexOf('"', i + key.length() + 2));
    }
}
