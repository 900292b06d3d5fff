/*
 * Immutable value for one reading of a Mass: its id, the owning mass id, order and label strings,
 * HTML text and an alternative number, all nullable. equals and hashCode use all six fields, and
 * getMessage turns the stored HTML into plain text, which toString also prints.
 */
package app.garvolio;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

public final class Reading {
   public final Integer id;
   public final Integer alternative;
   public final String label;
   public final Integer massId;
   public final String text;
   public final String order;

   public Reading(Integer id, Integer massId, String order, String label, String text, Integer alternative) {
      this.id = id;
      this.massId = massId;
      this.order = order;
      this.label = label;
      this.text = text;
      this.alternative = alternative;
   }

   /**
    * Parses the HTML with CSS colour handling enabled and keeps only the characters, so markup is
    * dropped: "<b>Amen</b>" yields "Amen". A null text yields null, not an empty string.
    */
   public final String getMessage() {
      String text = this.text;
      return text != null ? HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS).toString() : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Reading)) {
         return false;
      } else {
         // Compared in the order id, massId, order, label, text, alternative, each with null-safe
         // equality, so two null fields count as equal.
         Reading reading = (Reading)other;
         if (!Intrinsics.areEqual(this.id, reading.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.massId, reading.massId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, reading.order)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, reading.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, reading.text)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.alternative, reading.alternative);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer number = this.id;
      int alternativeHash = 0;
      int idHash;
      if (number == null) {
         idHash = 0;
      } else {
         idHash = number.hashCode();
      }

      number = this.massId;
      int massIdHash;
      if (number == null) {
         massIdHash = 0;
      } else {
         massIdHash = number.hashCode();
      }

      String value = this.order;
      int orderHash;
      if (value == null) {
         orderHash = 0;
      } else {
         orderHash = value.hashCode();
      }

      value = this.label;
      int labelHash;
      if (value == null) {
         labelHash = 0;
      } else {
         labelHash = value.hashCode();
      }

      value = this.text;
      int textHash;
      if (value == null) {
         textHash = 0;
      } else {
         textHash = value.hashCode();
      }

      Integer alternative = this.alternative;
      if (alternative != null) {
         alternativeHash = alternative.hashCode();
      }

      // A 31-multiplier fold in the same field order, with each null field counting 0: a reading
      // whose only non-null field is alternative 3 hashes to 3.
      return alternativeHash + (textHash + (labelHash + (orderHash + (massIdHash + idHash * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("------------------------------------------------\nid: ");
      builder.append(this.id);
      builder.append(" \nmass_id: ");
      builder.append(this.massId);
      builder.append("\norder: ");
      builder.append(this.order);
      builder.append("\nlabel ");
      builder.append(this.label);
      builder.append("\nalternative: ");
      builder.append(this.alternative);
      builder.append("\nmessage: ");
      // Prints the plain-text message rather than the raw HTML; a null text shows as "null".
      builder.append(this.getMessage());
      builder.append("}\n------------------------------------------------\n");
      return builder.toString();
   }
}
