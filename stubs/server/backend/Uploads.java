/*
 * Part of the backend stand-in (BackendServer): the multipart uploads (/multipartfile/uploadFile and
 * /multipartfileOss/uploadFile). Stores the file and answers with the path and name it is served under.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class Uploads {
    private Uploads() {
    }

    static Object store(BackendServer server, File dir, String path, String contentType, byte[] body)
            throws IOException, BackendServer.Refusal {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String fn = attr(headers, "filename");
            if (fn != null) {
                fileName = fn;
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (file == null) {
            throw new BackendServer.Refusal("1002", "没有上传文件");
        }
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String stored = System.nanoTime() + ext;
        Files.write(new File(dir, stored).toPath(), file);
        String folder = "/upload/" + (fields.containsKey("userId") ? fields.get("userId") : "0") + "/";
        JsonObject row = new JsonObject();
        boolean video = ".mp4".equalsIgnoreCase(ext) || "2".equals(fields.get("uploadType"));
        row.addProperty(video ? "videoUrl" : "imageUrl", folder);
        row.addProperty(video ? "videoName" : "imageName", stored);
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
