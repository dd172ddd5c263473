/*
 * Checks HistoryService against the Robolectric application: a query keeps a single row however
 * often it is added, and the list holds at most the fifty newest. It also checks deleting a row by
 * id and clearing all rows.
 */
package com.calvevik.tinylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvevik.model.History;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryServiceTest {

    private final HistoryService service = new HistoryService(RuntimeEnvironment.getApplication());

    @Test
    public void keepsOneRowPerQuery() throws Exception {
        service.addHistory("ном", "книга");
        long first = service.findByWord("ном").date.getTime();
        // The pause gives the second add a later timestamp, so the date check can tell the two
        // apart.
        Thread.sleep(5);
        service.addHistory("ном", "другое");

        List<History> all = service.list();
        assertEquals(1, all.size());
        assertEquals("ном", all.get(0).query);
        // Adding the query again keeps the first translation but moves its date forward.
        assertEquals("книга", all.get(0).trans);
        assertTrue(all.get(0).date.getTime() > first);
        assertNull(service.findByWord("нохой"));
    }

    @Test
    public void listsTheNewestFiftyAndDeletes() throws Exception {
        // Fifty-two adds spaced by sleeps; the list then runs from word51 down to word2, and word0
        // and word1 fall outside the fifty.
        for (int i = 0; i < 52; i++) {
            service.addHistory("word" + i, "trans" + i);
            Thread.sleep(2);
        }
        List<History> newest = service.list();
        assertEquals(50, newest.size());
        assertEquals("word51", newest.get(0).query);
        assertEquals("word2", newest.get(49).query);

        // delete takes the row id; once word51 is gone, word50 is the newest.
        service.delete(newest.get(0).id);
        assertNull(service.findByWord("word51"));
        assertEquals("word50", service.list().get(0).query);

        service.clearHistories();
        assertEquals(0, service.list().size());
    }
}
