package com.brararia.sige.ad;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// An advertisement the engine registered by id: its availability and caching. Each ad network's
// helper subclasses it and shows and caches the ad through its SDK.
public class AdInfo {
    protected AdInfo(String id, String placement) {
        m_id = id;
        m_placement = placement;
    }

    public String id() {
        return m_id;
    }

    public boolean isValid() {
        return !m_id.isEmpty();
    }

    public void show() {
        LOG.debug("show {} (placement '{}')", m_id, m_placement);
    }

    public void cache() {
        LOG.debug("cache {} (placement '{}')", m_id, m_placement);
    }

    public boolean available() {
        return m_available;
    }

    public void setAvailable(boolean value) {
        m_available = value;
    }

    public boolean autoCache() {
        return m_autoCache;
    }

    public void setAutoCache(boolean value) {
        m_autoCache = value;
    }

    private final String m_id;
    private final String m_placement;
    private boolean m_available = false;
    private boolean m_autoCache = false;

    private static final Logger LOG = LoggerFactory.getLogger(AdInfo.class);
}
