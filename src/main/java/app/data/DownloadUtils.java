/*
 * Download housekeeping: removing a list of downloads, stripping fixed pieces from a file name,
 * and summing the sizes of the files under a directory.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.quatalin.core.common.QuranDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadUtils {
	public static final void removeDownloads(DownloadManager downloadManager, ArrayList list, Context androidContext, DownloadManager.Listener listener, boolean inernalCall) {
		// The listener is added on every call, before any removal starts, so it is attached even
		// when the list is empty.
		downloadManager.addListener(listener);
		for (String id : (ArrayList<String>) list) {
			// Internal calls remove each download through the manager directly. Otherwise a
			// foreground QuranDownloadService is started for each id with the remove action, after
			// its static name and notification id are set to the same values on every pass.
			if (inernalCall) {
				downloadManager.removeDownload(id);
			} else {
				QuranDownloadService.downloadName = "Audio Files";
				int notificationId = 1;
				QuranDownloadService.NOTIFICATION_ID = notificationId;
				Util.startForegroundService(androidContext,
						new Intent(androidContext, QuranDownloadService.class)
								.setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
								.putExtra("foreground", true)
								.putExtra("content_id", id));
			}
		}
	}

	public static final String normalizeFileName(String string) {
		Intrinsics.checkNotNullParameter(string, "<this>");
		// The replacements run in this order, and only ".mp3" ignores case. For example,
		// "Alriro/%s-T 12.MP3" becomes "Alriro-T 12", then "-T 12", then "-T12", then "12".
		String modified = StringsKt.replace(string, "%s", "", false);
		modified = StringsKt.replace(modified, "/", "", false);
		modified = StringsKt.replace(modified, ".mp3", "", true);
		modified = StringsKt.replace(modified, "Alriro", "", false);
		modified = StringsKt.replace(modified, " ", "", false);
		modified = StringsKt.replace(modified, "-T", "", false);
		return modified;
	}

	public static final long totalFileLength(File directory) {

		// Walks the tree top-down, keeps only regular files and adds up their lengths. Directories
		// add nothing, and an empty tree gives 0.
		Sequence lengths = SequencesKt.map(SequencesKt.filter(
				FilesKt.walk(directory, FileWalkDirection.TOP_DOWN)
				, new FileIsFilePredicate(0)), new FileLengthMapper(0));
		Iterator iterator = lengths.iterator();
		long sum = 0L;
		while (iterator.hasNext()) {
			sum = sum + (long) ((Number) iterator.next()).longValue();
		}
		return sum;
	}
}
