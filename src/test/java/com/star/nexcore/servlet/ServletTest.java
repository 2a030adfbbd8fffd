/*
 * Exercises the code servlet and the image upload servlet through the test server. Code groups are
 * read as XML in the locale of the session user. Uploads are checked for the stored path, for
 * serving back the stored bytes and for the failure messages.
 */
package com.star.nexcore.servlet;

import static example.TestServer.client;
import static example.TestServer.url;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.util.BytesContentProvider;
import org.eclipse.jetty.client.util.MultiPartContentProvider;
import org.junit.jupiter.api.Test;

class ServletTest
{
    /**
     * Four parameters, where b is empty and NOPE matches nothing, so only the two real groups come
     * back.
     */
    private static final String GROUPS = "/code?a=CSTA99001&b=&c=NOPE&d=CSTA99002";

    @Test
    void codeGroupsAsXmlInUserLocale() throws Exception
    {
        String anonymous = client().GET(url(GROUPS)).getContentAsString();
        assertTrue(anonymous.contains("<response><dataSet>\n<recordSet id='CSTA99001'>\n<C01><![CDATA[기본]]></C01>"),
                anonymous);
        assertTrue(anonymous.contains("<recordSet id='CSTA99002'>"));
        // Splitting on the tag gives one more piece than there are record sets.
        assertEquals(2, anonymous.split("<recordSet").length - 1);

        HttpClient client = client();
        // Logging in with en_US on this client switches the labels to English.
        client.POST(url("/login")).param("loginId", "lee").param("locale", "en_US").send();
        String english = client.POST(url(GROUPS)).send().getContentAsString();
        assertTrue(english.contains("<C01><![CDATA[Basic]]></C01>"), english);
        assertTrue(english.contains("<CL><![CDATA[Locked]]></CL>"));
    }

    @Test
    void imageUploadedIntoDatedFolderAndServed() throws Exception
    {
        byte[] png = png(37);
        // The upper-case extension is accepted.
        String res = upload("logo.PNG", png);
        // The path holds year, month and day folders, then a file name made of an eight-digit
        // date, an underscore and a 36-character id. The last quoted value matches the image width
        // of 37.
        Matcher m = Pattern.compile("'SUCCESS', '(/upload/images/\\d{4}/\\d\\d/\\d\\d/(\\d{8})_[-0-9a-f]{36})', '37'").matcher(res);
        assertTrue(m.find(), res);
        // The folders must repeat the file name's digits: the first four, then the next two, then
        // the last two.
        assertTrue(m.group(1).startsWith("/upload/images/" + m.group(2).substring(0, 4) + "/"
                + m.group(2).substring(4, 6) + "/" + m.group(2).substring(6) + "/"));
        assertArrayEquals(png, client().GET(url(m.group(1))).getContent());
    }

    @Test
    void uploadErrorsAnswerFail() throws Exception
    {
        String fail = "top.FormUtil.responseRteUploadResult ('FAIL', null, null, '";
        assertTrue(upload(null, null).contains(fail + "Can not get upload file from HttpRequest."));
        assertTrue(upload("a.png", png(1), "b.png", png(2)).contains(fail + "Can not upload several files at one time."));
        // A text file fails even though it is the only file.
        assertTrue(upload("notes.txt", "text".getBytes()).contains(fail + "Upload failed."));
    }

    /**
     * Takes name and content pairs, and a null name ends the list. The memo field is always sent,
     * so an upload with no files still has a form part.
     */
    private static String upload(Object... files) throws Exception
    {
        MultiPartContentProvider form = new MultiPartContentProvider();
        form.addFieldPart("memo", new BytesContentProvider("x".getBytes()), null);
        for (int i = 0; i < files.length && files[i] != null; i += 2)
            form.addFilePart("file" + i, (String)files[i], new BytesContentProvider((byte[])files[i + 1]), null);
        form.close();
        return client().POST(url("/upload")).content(form).send().getContentAsString();
    }

    private static byte[] png(int width) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a width-by-3 RGB image as PNG, so different widths give different bytes.
        ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
