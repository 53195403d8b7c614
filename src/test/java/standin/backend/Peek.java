package standin.backend;

import java.util.HashMap;
import java.util.Map;

/** Test-side look at the stand-in's state: one user by phone, or the (only) guest device. */
public final class Peek {
    private Peek() {
    }

    static Data.User user(String phone) {
        synchronized (Data.class) {
            if (phone == null) {
                return Data.get().guests.values().iterator().next();
            }
            return Data.get().users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
        }
    }

    /** cartoonId -> last chapter read. */
    public static Map<Integer, Integer> history(String phone) {
        return new HashMap<>(user(phone).history);
    }

    public static int points(String phone) {
        return user(phone).points();
    }

    public static boolean unlocked(String phone, int chapterId) {
        return user(phone).unlocked.contains(chapterId);
    }

    /** chapterId -> download state (1 done). */
    public static Map<Integer, Integer> downloads(String phone, int cartoonId) {
        return new HashMap<>(user(phone).downloads.getOrDefault(cartoonId, new HashMap<>()));
    }
}
