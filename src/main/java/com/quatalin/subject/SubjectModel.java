/*
 * Value type for one subject, holding its text and a sequence number. equals, hashCode and
 * toString all use both fields, so two models with the same pair are interchangeable in
 * collections. Gson writes and fills these fields when the list passes through fragment arguments.
 */
package com.quatalin.subject;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectModel {
    public final String subject;
    public final int seq;

    /**
     * The argument order is seq first, then the subject text.
     */
    public SubjectModel(int seq, String subject) {
        this.seq = seq;
        this.subject = subject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectModel)) {
            return false;
        }
        SubjectModel subjectModel = (SubjectModel) obj;
        if (this.seq != subjectModel.seq) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, subjectModel.subject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int code1 = Integer.hashCode(this.seq);
        int code2 = this.subject.hashCode();
        int result = (code1 * 31) + code2;
        return result;
    }

    @Override
    public final String toString() {
        return "SubjectModel(seq=" + this.seq + ", subject=" + this.subject + ")";
    }
}
