/*
 * Returns untyped ArrayLists of tests, either all of them or filtered by name or key, plus single
 * AllTest1Model and AllTest2Model values.
 */
package app.data2;

import com.quatalin.core.models.test.AllTest1Model;
import com.quatalin.core.models.test.AllTest2Model;

import java.util.ArrayList;

public interface TestRepository {
    ArrayList getTestList();

    ArrayList getTestListByName(String name);

    ArrayList getTestListByKey(String key);

    AllTest1Model getTest1Model();

    AllTest2Model getTest2Model();
}
