/*
 * Supplies quiz content: two fixed test models, an understand-Quran list, and untyped option and
 * answer lists looked up by title.
 */
package app.repository;

import com.quatalin.core.models.test.AllTest1Model;
import com.quatalin.core.models.test.AllTest2Model;
import com.quatalin.core.models.test.AllUnderstandQuranModel;

import java.util.List;

public interface AllTestRepository {
    List<Object> getTestOptions(String title);
    List<AllUnderstandQuranModel> getUnderstandQuranList();
    AllTest1Model getTest1();
    AllTest2Model getTest2();
    List<Object> getTestAnswers(String title);
}
