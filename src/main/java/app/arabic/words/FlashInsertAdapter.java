/*
 * Tells Room how to write an InspirationModel into the Flashes table. INSERT OR REPLACE overwrites
 * a row whose id already exists, and bind fills the four placeholders from the model's id, path,
 * type and language, in that order.
 */
package app.arabic.words;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.quatalin.core.models.InspirationModel;
import kotlin.jvm.internal.Intrinsics;

public final class FlashInsertAdapter extends EntityInsertAdapter {
	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `Flashes` (`id`,`path`,`type`,`language`) VALUES (?,?,?,?)";
	}

	@Override
	public final void bind(SQLiteStatement statement, Object entity) {
		InspirationModel model = (InspirationModel) entity;
		Intrinsics.checkNotNullParameter(statement, "statement");
		Intrinsics.checkNotNullParameter(model, "entity");
		statement.bindLong(1, (long) model.getId());
		statement.bindText(2, model.getPath());
		statement.bindText(3, model.getType());
		statement.bindText(4, model.getLanguage());
	}
}
