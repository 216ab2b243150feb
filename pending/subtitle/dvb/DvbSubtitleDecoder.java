/*
 * Decodes a buffer of DVB subtitle segments into a DvbSubtitle of bitmap cues. The parser owned by
 * the decoder keeps page, region, colour-table and object state between calls, so earlier buffers
 * still shape later output until a reset or a non-zero page state clears it. g first reads each
 * segment and updates that state by segment type. Then, if a page composition is stored, it draws
 * every listed region on one shared bitmap through the parser's canvas and crops each drawn area
 * into a cue placed by fractions of the display size.
 */
package subtitle.dvb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * All decoding goes through g on the single DvbParser below, so successive calls depend on each
 * other's order.
 */
@Deprecated
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    public final DvbParser parser;

    /**
     * Only the first entry of list is used, and an empty list makes get(0) throw; two successive z
     * reads from it become the DvbParser's two arguments.
     */
    public DvbSubtitleDecoder(List<byte[]> list) {
        ParsableByteArray initData = new ParsableByteArray(list.get(0));
        this.parser = new DvbParser(initData.z(), initData.z());
    }

    /**
     * With reset true, every region, colour-table and object map is emptied and the display
     * definition and page composition are dropped before parsing, so only this buffer counts.
     */
    @Override
    public final Subtitle g(byte[] data, int length, boolean reset) {
        DvbParser dvbParser = this.parser;
        if (reset) {
            DvbParser.ParserState parserState = dvbParser.state;
            parserState.regions.clear();
            parserState.pageClutDefs.clear();
            parserState.pageObjectDefs.clear();
            parserState.ancillaryClutDefs.clear();
            parserState.ancillaryObjectDefs.clear();
            parserState.displayDefinition = null;
            parserState.pageComposition = null;
        }
        Paint fillPaint = dvbParser.fillPaint;
        Canvas canvas = dvbParser.canvas;
        DvbParser.ParserState state = dvbParser.state;
        ParsableBitArray bits = new ParsableBitArray(data, length);
        // A segment header is 48 bits: 8 sync, 8 type, 16 page id and 16 length. Fewer than 48
        // left ends decoding, as does the first sync byte that is not 15, which the test consumes.
        while (bits.b() >= 48 && bits.g(8) == 15) {
            int segmentType = bits.g(8);
            int segmentPageId = bits.g(16);
            int dataLength = bits.g(16);
            int segmentEnd = bits.d() + dataLength;
            // dataLength is scaled by 8 before it is compared with b(), the same measure the 48
            // test uses, so a length of 10 needs 80. An oversized segment is never parsed: n is
            // given all of b() and the loop test runs again.
            if (dataLength * 8 > bits.b()) {
                Log.g("DvbParser", "Data field length exceeds limit");
                bits.n(bits.b());
                continue;
            }
            switch (segmentType) {
                case 16:
                    if (segmentPageId == state.pageId) {
                        DvbParser.PageComposition previousComposition = state.pageComposition;
                        // Page time-out, not used.
                        bits.g(8);
                        int version = bits.g(4);
                        int pageState = bits.g(2);
                        bits.n(2);
                        // After 2 fixed bytes, each region entry takes 6: an id, a reserved byte,
                        // and 16-bit x and y. A dataLength of 14 leaves 12 and yields two regions,
                        // and a remainder below 6 still reads a whole entry.
                        int remaining = dataLength - 2;
                        SparseArray pageRegions = new SparseArray();
                        while (remaining > 0) {
                            int regionId = bits.g(8);
                            bits.n(8);
                            int x = bits.g(16);
                            int y = bits.g(16);
                            remaining -= 6;
                            pageRegions.put(regionId, new DvbParser.PageRegion(x, y));
                        }
                        DvbParser.PageComposition pageComposition = new DvbParser.PageComposition(version, pageState, pageRegions);
                        // A non-zero pageState always installs the new composition and empties
                        // regions, page colour tables and page objects, keeping the ancillary
                        // maps. With pageState 0 the composition is taken only when one is already
                        // stored with another version, so a first page with state 0 leaves nothing
                        // to render.
                        if (pageState != 0) {
                            state.pageComposition = pageComposition;
                            state.regions.clear();
                            state.pageClutDefs.clear();
                            state.pageObjectDefs.clear();
                            break;
                        }
                        if (previousComposition != null && previousComposition.version != version) {
                            state.pageComposition = pageComposition;
                        }
                    }
                    break;
                case 17: {
                    DvbParser.PageComposition pageComposition = state.pageComposition;
                    SparseArray<DvbParser.RegionComposition> regions = state.regions;
                    // Regions are read only for this page, and only once a page composition is
                    // stored.
                    if (segmentPageId == state.pageId && pageComposition != null) {
                        int regionId = bits.g(8);
                        bits.n(4);
                        boolean fillEnabled = bits.f();
                        bits.n(3);
                        int width = bits.g(16);
                        int height = bits.g(16);
                        bits.g(3);
                        int depth = bits.g(3);
                        bits.n(2);
                        int clutId = bits.g(8);
                        int pixel8 = bits.g(8);
                        int pixel4 = bits.g(4);
                        int pixel2 = bits.g(2);
                        bits.n(2);
                        // The fixed region fields take 10 bytes, and each placement takes 6, plus
                        // 2 for object types 1 and 2. A dataLength of 18 with one type-1 object
                        // leaves 18 - 10 - 8 = 0 and stops.
                        int remaining = dataLength - 10;
                        SparseArray objects = new SparseArray();
                        while (remaining > 0) {
                            int objectId = bits.g(16);
                            int objectType = bits.g(2);
                            bits.g(2);
                            int x = bits.g(12);
                            bits.n(4);
                            int y = bits.g(12);
                            remaining -= 6;
                            if (objectType == 1 || objectType == 2) {
                                bits.g(8);
                                bits.g(8);
                                remaining -= 2;
                            }
                            objects.put(objectId, new DvbParser.ObjectPlacement(x, y));
                        }
                        DvbParser.RegionComposition regionComposition = new DvbParser.RegionComposition(regionId, fillEnabled, width, height, depth, clutId, pixel8, pixel4, pixel2, objects);
                        // In a normal-case page, objects of the earlier definition of the region are kept.
                        if (pageComposition.state == 0) {
                            DvbParser.RegionComposition existingRegion = regions.get(regionId);
                            if (existingRegion != null) {
                                SparseArray<DvbParser.ObjectPlacement> existingObjects = existingRegion.objects;
                                // Earlier placements are put after the new ones, so for an object
                                // id present in both, the earlier position wins.
                                for (int objectIndex = 0; objectIndex < existingObjects.size(); objectIndex++) {
                                    regionComposition.objects.put(existingObjects.keyAt(objectIndex), existingObjects.valueAt(objectIndex));
                                }
                            }
                        }
                        regions.put(regionComposition.id, regionComposition);
                    }
                    break;
                }
                case 18:
                    if (segmentPageId == state.pageId) {
                        // A table for the main page goes only to pageClutDefs, even when
                        // ancillaryPageId is the same id; segments for any other page are not
                        // read, and object segments follow the same rule.
                        DvbParser.ClutDefinition clutDefinition = DvbParser.parseClutDefinition(bits, dataLength);
                        state.pageClutDefs.put(clutDefinition.id, clutDefinition);
                        break;
                    }
                    if (segmentPageId == state.ancillaryPageId) {
                        DvbParser.ClutDefinition clutDefinition = DvbParser.parseClutDefinition(bits, dataLength);
                        state.ancillaryClutDefs.put(clutDefinition.id, clutDefinition);
                    }
                    break;
                case 19:
                    if (segmentPageId == state.pageId) {
                        DvbParser.ObjectDefinition objectDefinition = DvbParser.parseObjectDefinition(bits);
                        state.pageObjectDefs.put(objectDefinition.id, objectDefinition);
                        break;
                    }
                    if (segmentPageId == state.ancillaryPageId) {
                        DvbParser.ObjectDefinition objectDefinition = DvbParser.parseObjectDefinition(bits);
                        state.ancillaryObjectDefs.put(objectDefinition.id, objectDefinition);
                    }
                    break;
                case 20:
                    if (segmentPageId == state.pageId) {
                        bits.n(4);
                        boolean windowed = bits.f();
                        bits.n(3);
                        int width = bits.g(16);
                        int height = bits.g(16);
                        int horizontalMin;
                        int horizontalMax;
                        int verticalMin;
                        int verticalMax;
                        // Without the windowed flag the window spans the full size from 0, so
                        // width 719 and height 575 give 0..719 by 0..575.
                        if (windowed) {
                            horizontalMin = bits.g(16);
                            horizontalMax = bits.g(16);
                            verticalMin = bits.g(16);
                            verticalMax = bits.g(16);
                        } else {
                            horizontalMax = width;
                            verticalMax = height;
                            horizontalMin = 0;
                            verticalMin = 0;
                        }
                        state.displayDefinition = new DvbParser.DisplayDefinition(width, height, horizontalMin, horizontalMax, verticalMin, verticalMax);
                    }
                    break;
                default:
                    break;
            }
            bits.o(segmentEnd - bits.d());
        }
        DvbParser.PageComposition pageComposition = state.pageComposition;
        List list;
        if (pageComposition == null) {
            // Without a page composition the result is empty, even if regions or objects were
            // parsed.
            list = Collections.EMPTY_LIST;
        } else {
            DvbParser.DisplayDefinition displayDefinition = state.displayDefinition;
            if (displayDefinition == null) {
                displayDefinition = dvbParser.defaultDisplay;
            }
            Bitmap bitmap = dvbParser.bitmap;
            // The bitmap is one pixel larger than width and height and is reused while those
            // match, so 719 by 575 gives 720 by 576. Only a size change allocates a new bitmap and
            // rebinds the canvas.
            if (bitmap == null || displayDefinition.width + 1 != bitmap.getWidth() || displayDefinition.height + 1 != dvbParser.bitmap.getHeight()) {
                Bitmap createdBitmap = Bitmap.createBitmap(displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888);
                dvbParser.bitmap = createdBitmap;
                canvas.setBitmap(createdBitmap);
            }
            ArrayList cues = new ArrayList();
            SparseArray<DvbParser.PageRegion> pageRegions = pageComposition.regions;
            // save and restore stay paired for every region, including one skipped for lacking a
            // region composition, so each clip affects only its own region.
            for (int regionIndex = 0; regionIndex < pageRegions.size(); regionIndex++) {
                canvas.save();
                DvbParser.PageRegion pageRegion = pageRegions.valueAt(regionIndex);
                DvbParser.RegionComposition regionComposition = state.regions.get(pageRegions.keyAt(regionIndex));
                if (regionComposition == null) {
                    canvas.restore();
                    continue;
                }
                // Offsets are relative to the window, so x 100 with horizontalMin 20 gives left
                // 120; the clip stops at horizontalMax and verticalMax even when the region
                // extends past them.
                int left = pageRegion.x + displayDefinition.horizontalMin;
                int top = pageRegion.y + displayDefinition.verticalMin;
                int right = left + regionComposition.width;
                int bottom = top + regionComposition.height;
                canvas.clipRect(left, top, Math.min(right, displayDefinition.horizontalMax), Math.min(bottom, displayDefinition.verticalMax));
                // Tables are looked up in the page map, then the ancillary map, then defaultClut,
                // so a region always has one.
                DvbParser.ClutDefinition clutDefinition = state.pageClutDefs.get(regionComposition.clutId);
                if (clutDefinition == null) {
                    clutDefinition = state.ancillaryClutDefs.get(regionComposition.clutId);
                    if (clutDefinition == null) {
                        clutDefinition = dvbParser.defaultClut;
                    }
                }
                SparseArray<DvbParser.ObjectPlacement> objects = regionComposition.objects;
                for (int objectIndex = 0; objectIndex < objects.size(); objectIndex++) {
                    int objectId = objects.keyAt(objectIndex);
                    DvbParser.ObjectPlacement placement = objects.valueAt(objectIndex);
                    DvbParser.ObjectDefinition objectDefinition = state.pageObjectDefs.get(objectId);
                    if (objectDefinition == null) {
                        objectDefinition = state.ancillaryObjectDefs.get(objectId);
                    }
                    // Placements whose object was never defined are skipped, and a
                    // nonModifyingColor object gets a null Paint instead of bitmapPaint. Depth 3
                    // picks clut8, depth 2 picks clut4 and any other depth picks clut2, and the
                    // bottom field starts one row below the top field.
                    if (objectDefinition != null) {
                        Paint objectPaint = objectDefinition.nonModifyingColor ? null : dvbParser.bitmapPaint;
                        int depth = regionComposition.depth;
                        int x = placement.x + left;
                        int y = placement.y + top;
                        int[] colors = depth == 3 ? clutDefinition.clut8 : depth == 2 ? clutDefinition.clut4 : clutDefinition.clut2;
                        DvbParser.paintPixels(objectDefinition.topFieldData, colors, depth, x, y, objectPaint, canvas);
                        DvbParser.paintPixels(objectDefinition.bottomFieldData, colors, depth, x, y + 1, objectPaint, canvas);
                    }
                }
                // The fill is drawn after the objects, over the whole region rectangle within the
                // clip, with the colour at pixel8, pixel4 or pixel2 by the same depth rule.
                if (regionComposition.fillEnabled) {
                    int depth = regionComposition.depth;
                    fillPaint.setColor(depth == 3 ? clutDefinition.clut8[regionComposition.pixel8] : depth == 2 ? clutDefinition.clut4[regionComposition.pixel4] : clutDefinition.clut2[regionComposition.pixel2]);
                    canvas.drawRect(left, top, right, bottom, fillPaint);
                }
                int bitmapWidth = dvbParser.bitmap.getWidth();
                int bitmapHeight = dvbParser.bitmap.getHeight();
                // The crop is clamped to the bitmap: left 700 and right 760 on a 720-wide bitmap
                // give cropLeft 700 and cropWidth 20. A region lying wholly outside gets a width
                // of 0 and no cue.
                int cropLeft = Math.max(0, Math.min(left, bitmapWidth));
                int cropTop = Math.max(0, Math.min(top, bitmapHeight));
                int cropWidth = Math.max(0, Math.min(right, bitmapWidth)) - cropLeft;
                int cropHeight = Math.max(0, Math.min(bottom, bitmapHeight)) - cropTop;
                if (cropWidth > 0 && cropHeight > 0) {
                    e7.a_2.a_3 cueBuilder = new e7.a_2.a_3();
                    cueBuilder.b = Bitmap.createBitmap(dvbParser.bitmap, cropLeft, cropTop, cropWidth, cropHeight);
                    // Position and size are fractions of the display width and height, not of the
                    // bitmap size: left 360 on width 720 sets h to 0.5.
                    float displayWidth = displayDefinition.width;
                    cueBuilder.h = left / displayWidth;
                    cueBuilder.i = 0;
                    float displayHeight = displayDefinition.height;
                    cueBuilder.e = top / displayHeight;
                    cueBuilder.f = 0;
                    cueBuilder.g = 0;
                    cueBuilder.l = regionComposition.width / displayWidth;
                    cueBuilder.m = regionComposition.height / displayHeight;
                    cues.add(cueBuilder.a());
                }
                // Clearing inside the clip wipes this region from the shared bitmap, so later
                // regions and later calls start from transparent pixels.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            list = Collections.unmodifiableList(cues);
        }
        return new DvbSubtitle(list);
    }
}
