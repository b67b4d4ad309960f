/*
 * Each method takes a path from the one before. unZip extracts the book, getOpfPath reads that
 * folder's container.xml, and parseOpf yields an OpfData whose ncx, spine and parentPath feed
 * getTocData and getEpubData. All XML goes through parser(), which accepts the HTML entities
 * listed in ENTITIES. Every method parses in a single pass, and no state is kept between calls.
 */
package com.calbedor.fjst.wledt.util;

import com.calbedor.fjst.wledt.bean.EpubData;
import com.calbedor.fjst.wledt.bean.EpubTocItem;
import com.calbedor.fjst.wledt.bean.OpfData;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads an EPUB: unzips it, finds its OPF package file through META-INF/container.xml, reads the
 * OPF (title, cover, NCX, reading order), the NCX table of contents and the text of a chapter.
 * Paths handed back are absolute, resolved against the file that names them.
 */
public class EpubUtils {

    public static void unZip(String zipPath, String outPath) throws IOException {
        File outFolder = new File(outPath);
        // The canonical path resolves ".." and links, so each entry is compared by where it really
        // lands.
        String base = outFolder.getCanonicalPath();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(outFolder, entry.getName());
                String target = file.getCanonicalPath();
                // An entry resolving outside the folder, such as ../x, aborts the unzip with an
                // IOException, and entries already written stay on disk. The separator suffix
                // keeps a sibling folder such as out2 from passing as out.
                if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // An archive may list a file without its folder entry, so the parent folder is
                // created here.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 at the end of the current entry, not of the archive, so only
                    // this entry is copied.
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * The path of the OPF file named by the first rootfile of META-INF/container.xml.
     */
    public static String getOpfPath(String unzipPath) throws XmlPullParserException, IOException {
        try (InputStream in = new FileInputStream(unzipPath + "/META-INF/container.xml")) {
            XmlPullParser parser = parser(in);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "rootfile".equals(parser.getName())) {
                    // full-path is relative to the book root: OEBPS/content.opf gives
                    // unzipPath/OEBPS/content.opf. Returning inside the try block still closes the
                    // stream.
                    return unzipPath + "/" + parser.getAttributeValue(null, "full-path");
                }
            }
        }
        throw new XmlPullParserException("No rootfile in container.xml");
    }

    public static OpfData parseOpf(String opfPath) throws XmlPullParserException, IOException {
        OpfData data = new OpfData();
        // parentPath is the OPF's folder, and every manifest href is resolved against it.
        data.parentPath = new File(opfPath).getParent();
        // Maps manifest id to href, filled as items are read, so itemrefs are resolved in the same
        // pass.
        Map<String, String> hrefs = new HashMap<>();
        String coverId = null;
        try (InputStream in = new FileInputStream(opfPath)) {
            XmlPullParser parser = parser(in);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "title":
                        // nextText reads up to the closing tag. A later title element overwrites
                        // an earlier one.
                        data.title = parser.nextText().trim();
                        break;
                    case "meta":
                        // Only the meta name="cover" form is recognised. Its content is a manifest
                        // id, resolved after the loop.
                        if ("cover".equals(parser.getAttributeValue(null, "name"))) {
                            coverId = parser.getAttributeValue(null, "content");
                        }
                        break;
                    case "item":
                        String id = parser.getAttributeValue(null, "id");
                        String href = parser.getAttributeValue(null, "href");
                        hrefs.put(id, href);
                        if ("application/x-dtbncx+xml".equals(parser.getAttributeValue(null, "media-type"))) {
                            // The NCX is found by its media type, and if there are several, the
                            // last such item wins.
                            data.ncx = data.parentPath + "/" + href;
                        }
                        break;
                    case "itemref":
                        // The manifest comes before the spine, so hrefs already holds the ids. An
                        // unknown idref adds null.
                        data.spine.add(hrefs.get(parser.getAttributeValue(null, "idref")));
                        break;
                }
            }
        }
        // This is done after the loop because the cover meta may appear before the item it names.
        if (coverId != null && hrefs.containsKey(coverId)) {
            data.cover = data.parentPath + "/" + hrefs.get(coverId);
        }
        return data;
    }

    /**
     * The navPoints of the NCX in document order, nested ones included.
     */
    public static List<EpubTocItem> getTocData(String ncxPath) throws XmlPullParserException, IOException {
        List<EpubTocItem> items = new ArrayList<>();
        String folder = new File(ncxPath).getParent();
        // Holds the navPoint opened most recently. A nested navPoint replaces it, so text and
        // content fill whichever navPoint began last.
        EpubTocItem item = null;
        try (InputStream in = new FileInputStream(ncxPath)) {
            XmlPullParser parser = parser(in);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "navPoint":
                        // Each item is added at its start tag, so a parent precedes its children
                        // and nesting depth is not kept.
                        item = new EpubTocItem();
                        items.add(item);
                        break;
                    case "text":
                        // Only the first text per navPoint counts. A text before any navPoint,
                        // such as the docTitle's, is skipped because item is still null.
                        if (item != null && item.title == null) {
                            item.title = parser.nextText().trim();
                        }
                        break;
                    case "content":
                        if (item != null && item.path == null) {
                            item.path = folder + "/" + parser.getAttributeValue(null, "src");
                        }
                        break;
                }
            }
        }
        return items;
    }

    /**
     * The chapter htmlName (relative to the OPF folder) as the reader draws it: headings become
     * TITLE, images IMG (data is the image's path), links LINK (secondData is the target) and
     * every other run of text TEXT, one entry per block.
     */
    public static List<EpubData> getEpubData(String parentPath, String htmlName) throws IOException {
        List<EpubData> list = new ArrayList<>();
        File html = new File(parentPath, htmlName);
        // The chapter's own folder, against which img src values are resolved.
        String folder = html.getParent();
        // Text accumulates across inline tags until a block end, image, link or the document's end
        // flushes it.
        StringBuilder text = new StringBuilder();
        // The target of the open link, set at <a> and used and cleared at </a>.
        String href = null;
        try (InputStream in = new FileInputStream(html)) {
            XmlPullParser parser = parser(in);
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // name is null for TEXT events, so the TEXT test comes first and every other
                // branch checks the event before calling matches on name.
                String name = parser.getName();
                if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.START_TAG && "img".equals(name)) {
                    // Text before an image is flushed first, so the list keeps document order.
                    addText(list, text, EpubData.TYPE.TEXT, null);
                    list.add(new EpubData(folder + "/" + parser.getAttributeValue(null, "src"), EpubData.TYPE.IMG));
                } else if (event == XmlPullParser.START_TAG && "a".equals(name)) {
                    // Text before the link is flushed as plain TEXT, so the LINK entry holds only
                    // the link's own words.
                    addText(list, text, EpubData.TYPE.TEXT, null);
                    href = parser.getAttributeValue(null, "href");
                } else if (event == XmlPullParser.END_TAG && "a".equals(name)) {
                    // A link whose text is blank adds nothing.
                    addText(list, text, EpubData.TYPE.LINK, href);
                    href = null;
                } else if (event == XmlPullParser.END_TAG && "title".equals(name)) {
                    // Without this, the head's title text would be flushed together with the first
                    // paragraph.
                    text.setLength(0); // the document's own title is not shown
                } else if (event == XmlPullParser.END_TAG && name.matches("h[1-6]")) {
                    addText(list, text, EpubData.TYPE.TITLE, null);
                } else if (event == XmlPullParser.END_TAG && name.matches("p|div|br|li|tr")) {
                    addText(list, text, EpubData.TYPE.TEXT, null);
                }
            }
        } catch (XmlPullParserException e) {
            // Parse errors are wrapped, so the method declares only IOException.
            throw new IOException(e);
        }
        addText(list, text, EpubData.TYPE.TEXT, null);
        return list;
    }

    private static void addText(List<EpubData> list, StringBuilder text, EpubData.TYPE type, String secondData) {
        // Whitespace runs, newlines included, collapse to one space: "  a\n  b " becomes "a b".
        // The buffer is cleared even when the value is blank.
        String value = text.toString().replaceAll("\\s+", " ").trim();
        text.setLength(0);
        if (!value.isEmpty()) {
            list.add(new EpubData(value, secondData == null ? "" : secondData, type));
        }
    }

    /**
     * HTML entities the chapters use that XML does not know.
     */
    private static final String[][] ENTITIES = {{"nbsp", "\u00a0"}, {"ldquo", "\u201c"}, {"rdquo", "\u201d"},
            {"lsquo", "\u2018"}, {"rsquo", "\u2019"}, {"mdash", "\u2014"}, {"ndash", "\u2013"},
            {"hellip", "\u2026"}, {"middot", "\u00b7"}, {"copy", "\u00a9"}};

    /**
     * A namespace-aware parser in relaxed mode, which knows the HTML entities above.
     */
    private static XmlPullParser parser(InputStream in) throws XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // With namespaces on, prefixed tags such as opf:item still match by their local name.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // Relaxed mode lets the parser accept markup that strict XML rejects.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        parser.setInput(in, null);
        for (String[] entity : ENTITIES) {
            // Entities are defined after setInput, on this parser. With them, &nbsp; reads as a
            // no-break space.
            parser.defineEntityReplacementText(entity[0], entity[1]);
        }
        return parser;
    }
}
