package app.content.repository;

import k.a.z1.e;

public interface ContentRepository {
    /**
     * Companion refers to the single shared Instance, which holds no state of its own.
     */
    ContentRepository.Instance Companion = ContentRepository.Instance.$$INSTANCE;

    String getTitle();

    e<String> observeTitle();

    void setTitle(String str);

    e<String> observeSelectedId();

    void setSelectedId(String str);

    String getSelectedId();

    public static final class Instance {
        public static final Instance $$INSTANCE;

        static {
            Instance instance = new Instance();
            $$INSTANCE = instance;
        }
    }
}
