package com.solvalia.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class GsonUtilTest {

    static class Bean {
        String id;
        String price;
        int num;
        long time;
        String name;
    }

    @Test
    public void replyDataMapBecomesBean() {
        // As UserApi and the screens do it: the body is parsed without a bean first (numbers turn
        // into Doubles), then its data map is turned into the bean.
        Map<?, ?> reply = GsonUtil.getObject(
                "{\"code\":1,\"data\":{\"id\":12,\"price\":12.5,\"num\":\"3\",\"time\":1588800000000,\"name\":\"a\"}}",
                Map.class);
        assertEquals(1.0, reply.get("code"));
        Bean bean = GsonUtil.map2Bean((Map<?, ?>) reply.get("data"), Bean.class);
        assertEquals("12", bean.id);
        assertEquals("12.5", bean.price);
        assertEquals(3, bean.num);
        assertEquals(1588800000000L, bean.time);
        assertEquals("a", bean.name);
        assertNull(GsonUtil.map2Bean(null, Bean.class));
    }
}
