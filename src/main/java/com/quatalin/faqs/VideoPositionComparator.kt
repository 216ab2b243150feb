/*
 * Orders FAQ videos by ascending position, e.g. position 1 before 3.
 */
package com.quatalin.faqs

class VideoPositionComparator : Comparator<FaqModel.Video> {
    override fun compare(o1: FaqModel.Video, o2: FaqModel.Video): Int {
        return compareValues(o1.position, o2.position)
    }
}
