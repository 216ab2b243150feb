/*
 * Lists the downloadable asset archives, each with a lookup key, zip file name and target folder.
 * The constructor sets type to FILES for every constant.
 */
package com.quatalin.core;

public enum Asset {
   ASSET_FONTS("asset_fonts", "fonts.zip", "fonts"),
   ASSET_QUESTION_AUDIO("asset_question_voice", "question.zip", "question_audios");

   public final String key;
   public final String archiveName;
   public final String folderName;
   public final AssetType type;

   private Asset(String key, String archiveName, String folderName) {
      AssetType type = AssetType.FILES;
      this.key = key;
      this.archiveName = archiveName;
      this.folderName = folderName;
      this.type = type;
   }
}
