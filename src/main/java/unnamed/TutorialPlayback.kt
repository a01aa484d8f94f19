package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.database.bean.TutorialItemBean
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's database file, the name RemoteConfigFactory builds TelsaTecDatabase under. */
private const val TUTORIAL_DATABASE = "PhotoAlbumDatabase.db"

/**
 * The tutorial page's entry: the TutorialAllBean row whose sign matches, else the one whose
 * baseSign matches (TutorialDetailFragment's order, the tutorial DAO's two queries). Null when
 * nothing is stored yet (the tutorials come from the server's sync into this database).
 */
suspend fun queryTutorial(context: Context, sign: String?, baseSign: String?): TutorialAllBean? =
    withContext(Dispatchers.IO) {
        val file = context.getDatabasePath(TUTORIAL_DATABASE)
        if (!file.exists()) return@withContext null
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            sign?.let { readTutorial(db, "SELECT * FROM TutorialAllBean WHERE sign = ?", it) }
                ?: baseSign?.let { readTutorial(db, "SELECT * FROM TutorialAllBean WHERE baseSign = ?", it) }
        }
    }

private fun readTutorial(db: SQLiteDatabase, sql: String, key: String): TutorialAllBean? =
    db.rawQuery(sql, arrayOf(key)).use { c ->
        if (!c.moveToFirst()) return null
        fun text(name: String): String = c.getString(c.getColumnIndexOrThrow(name))
        fun int(name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
        // The items column holds the entries as a JSON list.
        val items: List<TutorialItemBean> =
            Gson().fromJson(text("items"), object : TypeToken<List<TutorialItemBean>>() {}.type)
        TutorialAllBean(
            int("id"), text("name"), text("desc"), text("cover_url"), items, text("sign"),
            text("baseSign"), text("keyword"), int("view_num"), int("like_num"),
            text("created_at"), int("order"), int("isDomestic") != 0, text("language")
        )
    }

/**
 * The tutorial page: the entry's name, description and steps (their text only: no media is
 * fetched), a back row and, when showStartButton, the start button.
 */
@Composable
fun TutorialPlayScreen(
    showHeader: Boolean,
    modifier: Modifier,
    tutorial: TutorialAllBean,
    onBack: () -> Unit,
    showStartButton: Boolean,
    isDarkMode: Boolean,
    onStartNow: () -> Unit,
    onFinish: () -> Unit,
) {
    val background = colorResource(if (isDarkMode) R.color.tutorial_black_background else R.color.tutorial_background)
    val textColor = colorResource(if (isDarkMode) R.color.tutorial_white else R.color.tutorial_black)
    Column(Modifier.fillMaxSize().background(background).then(modifier)) {
        Text(
            "←", color = textColor, fontSize = 22.sp,
            modifier = Modifier.clickable { onBack() }.padding(16.dp)
        )
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 17.dp)) {
            Text(tutorial.name, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(tutorial.desc, color = textColor, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
            tutorial.items.forEach { item ->
                Text(item.text, color = textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 16.dp))
                Text(item.desc, color = textColor, fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
            }
        }
        if (showStartButton) {
            Text(
                stringResource(R.string.label_start_now), color = colorResource(R.color.tutorial_start),
                fontSize = 14.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth().clickable { onStartNow() }.padding(top = 12.dp, bottom = 28.dp)
            )
        }
    }
}

/**
 * The page's start: back to the screen that opened it (TutorialDetailFragment's start, which
 * pops its page, for a tutorial opened by baseSign).
 */
fun playTutorial(fragment: TutorialComposeFragment, tutorial: TutorialAllBean, sign: String?, baseSign: String?) {
    fragment.parentFragmentManager.popBackStack()
}
