/*
 * Value object that carries a video id, title, orientation, a list of seasons and one episode
 * between Android components as a Parcelable. equals and hashCode cover all five fields and treat
 * null as matching null or hashing to zero. writeToParcel and the nested Creator form a pair: the
 * writer emits the fields in a fixed order and the creator reads them back in that same order, so
 * the two must change together.
 */
package com.quatalin.common.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatalin.core.models.MelsatixModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class YoutubeModel implements Parcelable {
   public final String videoId;
   public final String title;
   public final int orientation;
   public final List<MelsatixModel.Season> videoIds;
   public final MelsatixModel.Season.Episode episode;
   public static final Parcelable.Creator<YoutubeModel> CREATOR = new Creator();

   public YoutubeModel(String videoId, String title, int orientation, List<MelsatixModel.Season> videoIds, MelsatixModel.Season.Episode episode) {
      this.videoId = videoId;
      this.title = title;
      this.orientation = orientation;
      this.videoIds = videoIds;
      this.episode = episode;
   }

   /**
    * Defaults orientation to 1 and leaves the strings, the season list and the episode null.
    */
   public YoutubeModel() {
      this(null, null, 1, null, null);
   }

   public String toString() {
      return "YoutubeModel(videoId=" + this.videoId + ", title=" + this.title + ", orientation=" + this.orientation + ", videoIds=" + this.videoIds + ", episode=" + this.episode + ")";
   }

   /**
    * Folds the field hashes in declaration order as
    * ((((videoId*31+title)*31+orientation)*31+videoIds)*31+episode), with each null field adding
    * 0, so equal objects hash alike; for the no-arg instance this gives ((0+1)*31+0)*31 = 961.
    */
   public int hashCode() {
      String videoId = this.videoId;
      int episodeHash = 0;
      int result = (videoId != null ? videoId.hashCode() : 0) * 31;
      String title = this.title;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      int withTitle = (result + titleHash) * 31;
      int orientation = this.orientation;
      int withOrientation = (withTitle + orientation) * 31;
      List<MelsatixModel.Season> videoIds = this.videoIds;
      int videoIdsHash;
      if (videoIds != null) {
         videoIdsHash = videoIds.hashCode();
      } else {
         videoIdsHash = 0;
      }

      int withVideoIds = (withOrientation + videoIdsHash) * 31;
      MelsatixModel.Season.Episode episode = this.episode;
      if (episode != null) {
         episodeHash = episode.hashCode();
      }

      return withVideoIds + episodeHash;
   }

   /**
    * Same reference returns true at once; otherwise other must be a YoutubeModel whose five fields
    * all match, with Objects.equals counting two nulls as equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof YoutubeModel) {
            YoutubeModel model = (YoutubeModel)other;
            if (Objects.equals(this.videoId, model.videoId) && Objects.equals(this.title, model.title) && this.orientation == model.orientation && Objects.equals(this.videoIds, model.videoIds) && Objects.equals(this.episode, model.episode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Writes videoId, title, orientation, the season list and then the episode; createFromParcel
    * reads in exactly this order, and any reordering makes later fields read the wrong bytes.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.videoId);
      parcel.writeString(this.title);
      parcel.writeInt(this.orientation);
      List<MelsatixModel.Season> videoIds = this.videoIds;
      // A 0/1 flag marks whether the list is present before its size and items
      if (videoIds == null) {
         parcel.writeInt(0);
      } else {
         // The 1 flag is followed by the count and then each season, so the reader knows how many
         // items to pull.
         parcel.writeInt(1);
         int size = videoIds.size();
         parcel.writeInt(size);
         Iterator<MelsatixModel.Season> iterator = videoIds.iterator();

         while(iterator.hasNext()) {
            Parcelable element = iterator.next();
            // writeParcelable records each element's class name before its data, which lets the
            // reader rebuild the right type.
            parcel.writeParcelable(element, flags);
         }
      }

      // writeParcelable also accepts a null episode, and readParcelable then returns null.
      parcel.writeParcelable(this.episode, flags);
   }

   public static final class Creator implements Parcelable.Creator<YoutubeModel> {
      public YoutubeModel createFromParcel(Parcel in) {
         String videoId = in.readString();
         String title = in.readString();
         int orientation = in.readInt();
         int hasVideoIds = in.readInt();
         List<MelsatixModel.Season> videoIds;
         // A 0 flag restores a null list, so null and empty lists survive the round trip as
         // different values.
         if (hasVideoIds == 0) {
            videoIds = null;
         } else {
            // The size written after the flag sets how many seasons to read and presizes the list.
            int size = in.readInt();
            List<MelsatixModel.Season> list = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               // YoutubeModel's class loader resolves the class name stored for each season.
               MelsatixModel.Season season = in.readParcelable(YoutubeModel.class.getClassLoader());
               list.add(season);
            }

            videoIds = list;
         }

         MelsatixModel.Season.Episode episode = in.readParcelable(YoutubeModel.class.getClassLoader());
         return new YoutubeModel(videoId, title, orientation, videoIds, episode);
      }

      /**
       * Parcelable.Creator contract: returns an array of the requested size with every slot null.
       */
      public YoutubeModel[] newArray(int size) {
         return new YoutubeModel[size];
      }
   }
}
