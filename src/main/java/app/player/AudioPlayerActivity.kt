package app.player

import com.quatalin.BaseActivity

/** The activities' base under the name their imports use; com.quatalin.BaseActivity holds it all. */
open class AudioPlayerActivity : BaseActivity()
