/*
 * Passes test lookups through to a TestRepository: the two test models, the understand-Quran list,
 * and per-lesson lists. For those lists, options come from getTestListByName and answers from
 * getTestListByKey, both given the same lesson number string.
 */
package app.data4;

import com.quatalin.core.models.test.AllTest1Model;
import com.quatalin.core.models.test.AllTest2Model;
import com.quatalin.core.models.test.AllUnderstandQuranModel;

import app.data2.TestRepository;

import java.util.List;

/**
 * Implementation of {@link app.repository.AllTestRepository} that delegates to a {@link TestRepository}.
 */
public final class TestContentRepository implements app.repository.AllTestRepository {
   public final TestRepository dataSource;

   public TestContentRepository(TestRepository dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final AllTest2Model getTest2() {
      return this.dataSource.getTest2Model();
   }

   @Override
   public final List<Object> getTestOptions(String lessonNumber) {
      // The list's element type is Object; no conversion happens in this method.
      return this.dataSource.getTestListByName(lessonNumber);
   }

   @Override
   public final List<AllUnderstandQuranModel> getUnderstandQuranList() {
      return this.dataSource.getTestList();
   }

   @Override
   public final AllTest1Model getTest1() {
      return this.dataSource.getTest1Model();
   }

   @Override
   public final List<Object> getTestAnswers(String lessonNumber) {
      // Takes the same argument as getTestOptions but uses the key-based lookup on the source.
      return this.dataSource.getTestListByKey(lessonNumber);
   }
}
