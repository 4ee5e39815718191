/*
 * Static helpers that split a Timeline's boundary times into PeriodClip ranges for a seek, compare
 * parsed config values field by field, and check whether every Source inside such a value is a
 * Source.Resolved. emitRangeForSeek works out where playback starts and then drives
 * emitPeriodRange, which emits one clip for each span between consecutive boundaries. The isSame*
 * methods treat two nulls as equal and, where a value has variants, require the same variant
 * before comparing fields; they nest, e.g. isSameContent calls isSameItem and isSameMarker, and
 * isSameSchedule calls isSameRect and isSameSpan. The isResolved* methods follow the same shape
 * and count null as resolved. Smaller helpers subtract durations with overflow handling, convert
 * ZonedTime to Calendar or Date, and forward load or cue requests to the web player bridge, and
 * the class holds no state.
 */
package app.media.util;

import com.applovin.impl.rs;

import app.config.parse.ItemsContent;
import app.config.parse.ItemsData;
import app.config.parse.IdCue;
import app.config.parse.Cue;
import app.config.parse.RectCue;
import app.config.parse.RectCueData;
import app.config.parse.Edge;
import app.config.parse.Rect;
import app.config.parse.Schedule;
import app.config.parse.ScheduleData;
import app.config.parse.ScheduleRule;
import app.config.parse.RelativeRule;
import app.config.parse.RelativeData;
import app.config.parse.AbsoluteRule;
import app.config.parse.AbsoluteData;
import app.config.parse.Status;
import app.config.parse.RefreshController;
import app.config.parse.EmptyRefresh;
import app.config.parse.ItemRefresh;
import app.config.parse.Track;
import app.config.parse.LinkedTrack;
import app.config.parse.LinkedTrackData;
import app.config.parse.PlainTrack;
import app.config.parse.Marker;
import app.config.parse.RangeMarker;
import app.config.parse.RangeMarkerData;
import app.config.parse.IdMarker;
import app.config.parse.MarkerItem;
import app.config.parse.MarkerContent;
import app.config.parse.Content;
import app.config.parse.PlaceholderContent;
import app.config.parse.SequenceContent;
import app.config.parse.SequenceData;
import app.config.parse.SequenceParams;
import app.config.parse.Span;
import app.config.parse.SpanCue;
import app.config.parse.SpanTarget;
import app.config.parse.IdTarget;
import app.config.parse.Target;
import app.config.parse.TrackContent;
import app.config.parse.TrackData;
import app.config.parse.Bounds;

import binding.Mode;
import binding.Source;
import androidx.media3.common.util.Consumer;
import clock.ZonedTime;
import common.CastClickAction;
import common.EpisodeHolder;
import common.Equality;
import duration.Duration;
import duration.TimeUnit;
import player.YouTubePlayer;
import sync.Comparison;
import sync.Interval;
import sync.Item;
import timing.Durations;
import webview.PlayerBridge;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class TimelineUtil {
    /**
     * Emits one clip for the period that runs from boundary periodIndex to boundary periodIndex +
     * 1, carrying the items active at its start. Example: boundaries 0, 10, 20 and periodIndex 1
     * give a clip starting at 10 with length 10.
     */
    public static void emitPeriodRange(Timeline timeline, int periodIndex, Consumer consumer) {
        long startUs = timeline.getTime(periodIndex);
        // Items are looked up at the period's start; an empty list means nothing plays there, so
        // nothing is emitted and the last-index branch is not reached either.
        List renderers = timeline.getItemsAt(startUs);
        if (!renderers.isEmpty()) {
            // The last boundary has no later time to measure a length against, so it calls rs.f()
            // and returns without emitting a clip.
            if (periodIndex == timeline.getTimeCount() - 1) {
                rs.f();
                return;
            }
            long endUs = timeline.getTime(periodIndex + 1);
            // The length is the gap to the next boundary, e.g. 20 - 10 = 10.
            long durationUs = endUs - timeline.getTime(periodIndex);
            // Equal consecutive boundaries give a length of 0, and that period is dropped instead
            // of emitted as an empty clip.
            if (durationUs > 0) {
                consumer.accept(new PeriodClip(renderers, startUs, durationUs));
            }
        }
    }

    /**
     * Case-sensitive: only the exact strings "GET" and "HEAD" return false, so "get" returns true,
     * and a null method throws NullPointerException from equals.
     */
    public static final boolean allowsRequestBody(String str) {
        return !str.equals("GET") && !str.equals("HEAD");
    }

    /**
     * Returns j10 - j7 as a Duration, with both operands treated as nanosecond counts.
     */
    public static final long subtractDuration(long j10, long j7) {
        // The overflow test below is true only when the wrapped difference has a sign different
        // from j10 and the same sign as j7, which a true difference of these two operands can
        // never have.
        long j11 = j10 - j7;
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // the subtraction overflowed
        if (((j11 ^ j10) & (~(j11 ^ j7))) < 0) {
            TimeUnit unit2 = TimeUnit.MILLISECONDS;
            // On overflow each operand is split by 1000000 into a quotient and a remainder, and
            // the quotients and remainders are subtracted separately so that neither part can
            // wrap. Example: j10 = 3500000, j7 = 1200000 gives 3 - 1 = 2 as milliseconds plus
            // 500000 - 200000 = 300000 as nanoseconds. The remainder difference can be negative,
            // at most 1999998 in magnitude.
            if (unit.compareTo(unit2) < 0) {
                long j12 = j10 / 1000000;
                long j13 = j10 % 1000000;
                long j14 = j7 / 1000000;
                long j15 = j13 - (j7 % 1000000);
                int i10 = Duration.INITIALIZER;
                return Duration.plus(Durations.toDuration(j12 - j14, unit2), Durations.toDuration(j15, unit));
            }
            // Overflow leaves j11 with the sign opposite to the true difference, so the infinite
            // value picked from that sign is passed through Duration.negate.
            return Duration.negate(toSignedConstant(j11));
        }
        // No overflow: the raw difference is used directly as a nanosecond count.
        return Durations.toDuration(j11, unit);
    }

    /**
     * Emits clips in play order starting at range.startUs, not in timeline order. First comes a
     * partial clip up to the next boundary, then every whole period after it. When includeEarlier
     * is set, the periods before the start follow, ending with the piece from the start of the
     * containing period up to startUs. Example: boundaries 0, 10, 20, 30, a start of 15, and
     * getNextTimeIndex returning 2. Output is 15+5, then 20+10; index 3 is the last and is handled
     * inside emitPeriodRange. With includeEarlier, 0+10 and then 10+5 follow.
     */
    public static void emitRangeForSeek(Timeline timeline, SeekTarget range, Consumer consumer) {
        int startIndex;
        boolean hasPartial;
        if (timeline.getTimeCount() == 0) {
            return;
        }
        long timeUs = range.startUs;
        // -9223372036854775807L marks a missing start time
        if (timeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // A result of -1 means no boundary lies after timeUs. Using getTimeCount() makes the
            // forward loop empty, and it turns the wrap-around loop into "every period".
            startIndex = timeline.getNextTimeIndex(timeUs);
            if (startIndex == -1) {
                startIndex = timeline.getTimeCount();
            } else {
                // If the boundary just before the returned index equals timeUs, the start sits
                // exactly on a boundary; stepping back makes that period a whole one. Example:
                // boundaries 0, 10, 20 and a start of 10 give next index 2, and time(1) == 10
                // moves it to 1, so 10+10 is emitted as a full period and no partial clip is made.
                if (startIndex > 0 && timeline.getTime(startIndex - 1) == timeUs) {
                    startIndex--;
                }
            }
        }
        if (timeUs == -9223372036854775807L) {
            hasPartial = false;
        } else {
            List activeBefore = timeline.getItemsAt(timeUs);
            long boundaryUs = timeline.getTime(startIndex);
            // No partial clip is emitted when nothing is active at the start time or when no
            // boundary lies after it.
            if (activeBefore.isEmpty() || startIndex >= timeline.getTimeCount()) {
                hasPartial = false;
            } else if (range.startUs < boundaryUs) {
                consumer.accept(new PeriodClip(activeBefore, range.startUs, boundaryUs - range.startUs));
                hasPartial = true;
            } else {
                hasPartial = false;
            }
        }
        // Every period from startIndex to the end goes through emitPeriodRange, so the last index
        // still reaches its special case there.
        for (int i10 = startIndex; i10 < timeline.getTimeCount(); i10++) {
            emitPeriodRange(timeline, i10, consumer);
        }
        // Without includeEarlier, playback stops at the end of the timeline and no earlier periods
        // are emitted.
        if (!range.includeEarlier) {
            return;
        }
        if (hasPartial) {
            // After a partial clip, startIndex is moved back to the period that contains the
            // start, so the loop below stops before it and that period is emitted last, only up to
            // timeUs. Example from above: 2 becomes 1, the loop emits 0+10, and the tail is 10+5.
            startIndex--;
        }
        for (int i11 = 0; i11 < startIndex; i11++) {
            emitPeriodRange(timeline, i11, consumer);
        }
        if (hasPartial) {
            // The tail looks up items at timeUs again, so it carries the same items as the opening
            // partial clip; it starts at the containing period's boundary and ends at the start
            // time.
            consumer.accept(new PeriodClip(timeline.getItemsAt(timeUs), timeline.getTime(startIndex), timeUs - timeline.getTime(startIndex)));
        }
    }

    /**
     * The millis value is used as an instant; the zone only decides how the Calendar's date and
     * time fields are read from that instant.
     */
    public static final Calendar toCalendar(ZonedTime zonedTime) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(zonedTime.timeZone);
        instance.setTimeInMillis(zonedTime.millis);
        return instance;
    }

    /**
     * Subtracts the zone's raw offset, which leaves out any daylight-saving shift. Example: millis
     * 7200000 with a raw offset of 3600000 gives a Date at 3600000.
     */
    public static final Date toDate(ZonedTime zonedTime) {
        return new Date(zonedTime.millis - zonedTime.timeZone.getRawOffset());
    }

    /**
     * Compares two Content values by variant: both null match, different variants never match, and
     * each variant compares its own fields through Equality and the nested isSame* helpers.
     */
    public static final boolean isSameContent(Content content, Content content2) {
        if (content == null) {
            return content2 == null;
        }
        boolean z6 = false;
        if (content instanceof ItemsContent) {
            List list2 = ((ItemsContent) content).data.controllers;
            if (list2 == null) {
                // A null controllers list is replaced by CastClickAction.EMPTY, and the second
                // list gets the same treatment, before sizes and elements are compared.
                list2 = CastClickAction.EMPTY;
            }
            if (content2 instanceof ItemsContent) {
                ItemsData itemsData = ((ItemsContent) content).data;
                if (Equality.equal(itemsData.source, ((ItemsContent) content2).data.source) && Equality.equal(itemsData.offset, ((ItemsContent) content2).data.offset) && Equality.equal(itemsData.length, ((ItemsContent) content2).data.length)) {
                    ItemsData itemsData2 = ((ItemsContent) content2).data;
                    List list3 = itemsData2.controllers;
                    if (list3 == null) {
                        list3 = CastClickAction.EMPTY;
                    }
                    // Lists of different sizes fail at once; otherwise controllers are compared
                    // pairwise by position with isSameItem, so the same controllers in a different
                    // order do not match.
                    if (list2.size() == list3.size()) {
                        int i10 = 0;
                        for (Object obj : list2) {
                            int i11 = i10 + 1;
                            // Guards the running index against wrapping past Integer.MAX_VALUE
                            // before it is used for list3.get.
                            if (i10 < 0) {
                                EpisodeHolder.throwIndexOverflow();
                                throw null;
                            }
                            if (!isSameItem((RefreshController) obj, (RefreshController) list3.get(i10))) {
                                return false;
                            }
                            i10 = i11;
                        }
                        // Repeat, speed and volume are compared only after source, offset, length
                        // and every controller have matched.
                        if (Equality.equal(itemsData.repeat, itemsData2.repeat) && Equality.equal(itemsData.speed, itemsData2.speed) && Equality.equal(itemsData.volume, itemsData2.volume)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        } else {
            if (content instanceof TrackContent) {
                if (!(content2 instanceof TrackContent)) {
                    return false;
                }
                TrackData trackData = ((TrackContent) content).data;
                // A track matches on source and on mode, and mode is compared with equalMode
                // instead of equal.
                if (Equality.equal(trackData.source, ((TrackContent) content2).data.source) && Equality.equalMode(trackData.mode, ((TrackContent) content2).data.mode)) {
                    return true;
                }
                return false;
            }
            if (content instanceof MarkerContent) {
                if (!(content2 instanceof MarkerContent)) {
                    return false;
                }
                MarkerItem markerItem = ((MarkerContent) content).item;
                // Both start and end markers go through isSameMarker, so two null markers match,
                // and mode must match before targets are looked at.
                if (isSameMarker(markerItem.startMarker, ((MarkerContent) content2).item.startMarker) && isSameMarker(markerItem.endMarker, ((MarkerContent) content2).item.endMarker) && Equality.equalMode(markerItem.mode, ((MarkerContent) content2).item.mode)) {
                    Target target = markerItem.target;
                    Target target2 = ((MarkerContent) content2).item.target;
                    // A null target matches only another null target; a SpanTarget needs a
                    // SpanTarget with equal start and end.
                    if (target != null) {
                        if (target instanceof SpanTarget) {
                            if (target2 instanceof SpanTarget) {
                                Span span = ((SpanTarget) target).span;
                                if (Equality.equal(span.start, ((SpanTarget) target2).span.start) && Equality.equal(span.end, ((SpanTarget) target2).span.end)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                        if (target instanceof IdTarget) {
                            // An IdTarget matches on its id; any other case falls through to the
                            // false at the end of the marker branch.
                            if ((target2 instanceof IdTarget) && Equality.equal(((IdTarget) target).value.id, ((IdTarget) target2).value.id)) {
                                return true;
                            }
                        } else {
                            // A target that is neither variant calls c_2.m() and then falls
                            // through to false.
                            com.google.android.gms.internal.ads.c_2.m();
                        }
                    } else if (target2 == null) {
                        return true;
                    }
                }
                return false;
            }
            if (content instanceof PlaceholderContent) {
                if (!(content2 instanceof PlaceholderContent)) {
                    return false;
                }
                // A placeholder matches on source alone.
                if (Equality.equal(((PlaceholderContent) content).value.source, ((PlaceholderContent) content2).value.source)) {
                    return true;
                }
                return false;
            }
            if (!(content instanceof SequenceContent)) {
                // A content of none of the known variants calls c_2.m() and returns false.
                com.google.android.gms.internal.ads.c_2.m();
                return false;
            }
            if (!(content2 instanceof SequenceContent)) {
                return false;
            }
            SequenceData sequenceData = ((SequenceContent) content).data;
            if (Equality.equal(sequenceData.source, ((SequenceContent) content2).data.source)) {
                SequenceParams sequenceParams = sequenceData.params;
                SequenceParams sequenceParams2 = ((SequenceContent) content2).data.params;
                if (sequenceParams == null && sequenceParams2 == null) {
                    z6 = true;
                }
                // If only one side has params, the missing side's fields are compared as nulls, so
                // a non-null params whose start, end, step and count are all null equals a null
                // params.
                if (z6 || (Equality.equal(sequenceParams != null ? sequenceParams.start : null, sequenceParams2 != null ? sequenceParams2.start : null) && Equality.equal(sequenceParams != null ? sequenceParams.end : null, sequenceParams2 != null ? sequenceParams2.end : null) && Equality.equal(sequenceParams != null ? sequenceParams.step : null, sequenceParams2 != null ? sequenceParams2.step : null) && Equality.equal(sequenceParams != null ? sequenceParams.count : null, sequenceParams2 != null ? sequenceParams2.count : null))) {
                    return true;
                }
            }
            return false;
        }
        // Reached when content is an ItemsContent and content2 is not.
        return false;
    }

    /**
     * Two null bounds match; otherwise lower and upper are compared, with a missing bounds object
     * standing in as null for both fields.
     */
    public static final boolean isSameBounds(Bounds bounds, Bounds bounds2) {
        boolean z6 = false;
        if (bounds == null && bounds2 == null) {
            z6 = true;
        }
        if (z6 || (Equality.equal(bounds != null ? bounds.lower : null, bounds2 != null ? bounds2.lower : null) && Equality.equal(bounds != null ? bounds.upper : null, bounds2 != null ? bounds2.upper : null))) {
            return true;
        }
        return false;
    }

    /**
     * Schedules match when source, rule variant and rule fields, and the top-level rect all match;
     * a null schedule matches only another null.
     */
    public static final boolean isSameSchedule(Schedule schedule, Schedule schedule2) {
        if (schedule != null) {
            ScheduleData scheduleData = schedule.data;
            if (schedule2 == null) {
                return false;
            }
            ScheduleData scheduleData2 = schedule2.data;
            if (Equality.equal(scheduleData.source, scheduleData2.source)) {
                ScheduleRule scheduleRule = scheduleData.rule;
                ScheduleRule scheduleRule2 = scheduleData2.rule;
                // When both rules are null, the comparison moves straight on to the top-level
                // rect.
                if (scheduleRule == null) {
                    if (scheduleRule2 != null) {
                        return false;
                    }
                } else if (scheduleRule instanceof RelativeRule) {
                    if (!(scheduleRule2 instanceof RelativeRule)) {
                        return false;
                    }
                    RelativeData relativeData = ((RelativeRule) scheduleRule).data;
                    // Relative rules compare base with Equality.equal, and rect, window, period
                    // and delay through the null-tolerant rect and span helpers.
                    if (!Equality.equal(relativeData.base, ((RelativeRule) scheduleRule2).data.base) || !isSameRect(relativeData.rect, ((RelativeRule) scheduleRule2).data.rect) || !isSameSpan(relativeData.window, ((RelativeRule) scheduleRule2).data.window) || !isSameSpan(relativeData.period, ((RelativeRule) scheduleRule2).data.period) || !isSameSpan(relativeData.delay, ((RelativeRule) scheduleRule2).data.delay)) {
                        return false;
                    }
                } else if (scheduleRule instanceof AbsoluteRule) {
                    if (!(scheduleRule2 instanceof AbsoluteRule)) {
                        return false;
                    }
                    AbsoluteData absoluteData = ((AbsoluteRule) scheduleRule).data;
                    // Absolute rules compare time, rect and span in the same way.
                    if (!Equality.equal(absoluteData.time, ((AbsoluteRule) scheduleRule2).data.time) || !isSameRect(absoluteData.rect, ((AbsoluteRule) scheduleRule2).data.rect) || !isSameSpan(absoluteData.span, ((AbsoluteRule) scheduleRule2).data.span)) {
                        return false;
                    }
                } else {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                // The schedule's own rect is checked last for every rule case, including two null
                // rules.
                if (isSameRect(scheduleData.rect, scheduleData2.rect)) {
                    return true;
                }
            }
            return false;
        }
        if (schedule2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Two null statuses match; otherwise all six fields must be equal, and a missing status
     * compares as six nulls.
     */
    public static final boolean isSameStatus(Status status, Status status2) {
        boolean z6 = false;
        if (status == null && status2 == null) {
            z6 = true;
        }
        if (z6 || (Equality.equal(status != null ? status.state : null, status2 != null ? status2.state : null) && Equality.equal(status != null ? status.label : null, status2 != null ? status2.label : null) && Equality.equal(status != null ? status.level : null, status2 != null ? status2.level : null) && Equality.equal(status != null ? status.code : null, status2 != null ? status2.code : null) && Equality.equal(status != null ? status.hint : null, status2 != null ? status2.hint : null) && Equality.equal(status != null ? status.detail : null, status2 != null ? status2.detail : null))) {
            return true;
        }
        return false;
    }

    /**
     * An EmptyRefresh matches only another EmptyRefresh, because instanceof is false for null; an
     * ItemRefresh matches on source; any other variant calls c_2.m() and returns false.
     */
    public static final boolean isSameItem(RefreshController refreshController, RefreshController refreshController2) {
        if (refreshController != null) {
            if (refreshController instanceof EmptyRefresh) {
                return refreshController2 instanceof EmptyRefresh;
            }
            if (!(refreshController instanceof ItemRefresh)) {
                com.google.android.gms.internal.ads.c_2.m();
                return false;
            }
            if (!(refreshController2 instanceof ItemRefresh) || !Equality.equal(((ItemRefresh) refreshController).value.source, ((ItemRefresh) refreshController2).value.source)) {
                return false;
            }
            return true;
        }
        if (refreshController2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Two null spans match; otherwise end and start must both be equal, and a missing span
     * compares as nulls.
     */
    public static final boolean isSameSpan(Span span, Span span2) {
        boolean z6 = false;
        if (span == null && span2 == null) {
            z6 = true;
        }
        if (z6 || (Equality.equal(span != null ? span.end : null, span2 != null ? span2.end : null) && Equality.equal(span != null ? span.start : null, span2 != null ? span2.start : null))) {
            return true;
        }
        return false;
    }

    /**
     * A LinkedTrack needs equal link and source; a PlainTrack needs equal source; a mix of
     * variants never matches.
     */
    public static final boolean isSameTrack(Track track, Track track2) {
        if (track != null) {
            if (track instanceof LinkedTrack) {
                if (!(track2 instanceof LinkedTrack)) {
                    return false;
                }
                LinkedTrackData linkedTrackData = ((LinkedTrack) track).data;
                if (!Equality.equal(linkedTrackData.link, ((LinkedTrack) track2).data.link) || !Equality.equal(linkedTrackData.source, ((LinkedTrack) track2).data.source)) {
                    return false;
                }
            } else {
                if (!(track instanceof PlainTrack)) {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                if (!(track2 instanceof PlainTrack)) {
                    return false;
                }
                if (!Equality.equal(((PlainTrack) track).value.source, ((PlainTrack) track2).value.source)) {
                    return false;
                }
            }
            return true;
        }
        if (track2 == null) {
            return true;
        }
        return false;
    }

    /**
     * A RangeMarker matches on start and end, an IdMarker on id; any other variant calls c_2.m()
     * and returns false.
     */
    public static final boolean isSameMarker(Marker marker, Marker marker2) {
        if (marker != null) {
            if (marker instanceof RangeMarker) {
                if (!(marker2 instanceof RangeMarker)) {
                    return false;
                }
                RangeMarkerData rangeMarkerData = ((RangeMarker) marker).data;
                if (!Equality.equal(rangeMarkerData.start, ((RangeMarker) marker2).data.start) || !Equality.equal(rangeMarkerData.end, ((RangeMarker) marker2).data.end)) {
                    return false;
                }
            } else {
                if (!(marker instanceof IdMarker)) {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                if (!(marker2 instanceof IdMarker)) {
                    return false;
                }
                if (!Equality.equal(((IdMarker) marker).value.id, ((IdMarker) marker2).value.id)) {
                    return false;
                }
            }
            return true;
        }
        if (marker2 == null) {
            return true;
        }
        return false;
    }

    /**
     * SpanCue compares span end and start, IdCue compares id, RectCue compares anchor and both
     * edges; different variants never match.
     */
    public static final boolean isSameCue(Cue cue, Cue cue2) {
        if (cue != null) {
            if (cue instanceof SpanCue) {
                if (!(cue2 instanceof SpanCue)) {
                    return false;
                }
                Span span = ((SpanCue) cue).span;
                if (!Equality.equal(span.end, ((SpanCue) cue2).span.end) || !Equality.equal(span.start, ((SpanCue) cue2).span.start)) {
                    return false;
                }
            } else if (cue instanceof IdCue) {
                if (!(cue2 instanceof IdCue)) {
                    return false;
                }
                if (!Equality.equal(((IdCue) cue).value.id, ((IdCue) cue2).value.id)) {
                    return false;
                }
            } else {
                if (!(cue instanceof RectCue)) {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                if (!(cue2 instanceof RectCue)) {
                    return false;
                }
                RectCueData rectCueData = ((RectCue) cue).data;
                Edge edge = rectCueData.startEdge;
                Edge edge2 = rectCueData.endEdge;
                Edge edge3 = ((RectCue) cue2).data.startEdge;
                Edge edge4 = ((RectCue) cue2).data.endEdge;
                // A missing edge compares its size and position as nulls, so a null edge equals an
                // edge whose size and position are both null.
                if (!Equality.equal(rectCueData.anchor, ((RectCue) cue2).data.anchor) || (!Equality.equal(edge2 != null ? edge2.size : null, edge4 != null ? edge4.size : null) || !Equality.equal(edge2 != null ? edge2.position : null, edge4 != null ? edge4.position : null) || !Equality.equal(edge != null ? edge.size : null, edge3 != null ? edge3.size : null) || !Equality.equal(edge != null ? edge.position : null, edge3 != null ? edge3.position : null))) {
                    return false;
                }
            }
            return true;
        }
        if (cue2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Two null rects match; otherwise x, size and y must all be equal, and a missing rect compares
     * as three nulls.
     */
    public static final boolean isSameRect(Rect rect, Rect rect2) {
        boolean z6 = false;
        if (rect == null && rect2 == null) {
            z6 = true;
        }
        if (z6 || (Equality.equal(rect != null ? rect.x : null, rect2 != null ? rect2.x : null) && Equality.equal(rect != null ? rect.size : null, rect2 != null ? rect2.size : null) && Equality.equal(rect != null ? rect.y : null, rect2 != null ? rect2.y : null))) {
            return true;
        }
        return false;
    }

    /**
     * Negative input picks NEG_INFINITE; zero and positive input pick INFINITE.
     */
    public static final long toSignedConstant(long j7) {
        int i10 = Duration.INITIALIZER;
        return j7 < 0 ? Duration.NEG_INFINITE : Duration.INFINITE;
    }

    /**
     * True when every Source a Content depends on is a Source.Resolved; null is treated as
     * resolved, and an unknown variant calls c_2.m() and returns false.
     */
    public static final boolean isResolvedContent(Content content) {
        boolean z6;
        Source source;
        if (content == null) {
            return true;
        }
        boolean z10 = true;
        if (content instanceof ItemsContent) {
            ItemsData itemsData = ((ItemsContent) content).data;
            if ((itemsData.source instanceof Source.Resolved) && (itemsData.offset instanceof Source.Resolved) && (itemsData.length instanceof Source.Resolved)) {
                List list3 = itemsData.controllers;
                // A null or empty controllers list passes, and otherwise every controller must
                // pass isResolvedItem.
                if (list3 != null && !list3.isEmpty()) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        if (!isResolvedItem((RefreshController) it.next())) {
                            return false;
                        }
                    }
                }
                if (!(itemsData.repeat instanceof Source.Resolved) || !(itemsData.speed instanceof Source.Resolved) || !(itemsData.volume instanceof Source.Resolved)) {
                    z10 = false;
                }
                if (z10) {
                    return true;
                }
            }
        } else {
            if (content instanceof TrackContent) {
                TrackData trackData = ((TrackContent) content).data;
                if (trackData.source instanceof Source.Resolved) {
                    Mode mode = trackData.mode;
                    // A track with a resolved source also needs a Mode.Deferred mode; with an
                    // unresolved source it falls through to false.
                    return mode instanceof Mode.Deferred;
                }
            } else {
                if (content instanceof MarkerContent) {
                    MarkerItem markerItem = ((MarkerContent) content).item;
                    if (isResolvedMarker(markerItem.startMarker) && isResolvedMarker(markerItem.endMarker)) {
                        Mode mode2 = markerItem.mode;
                        // Markers need both start and end markers resolved and a Mode.Deferred
                        // mode before the target is checked.
                        if (mode2 instanceof Mode.Deferred) {
                            Target target = markerItem.target;
                            if (target != null) {
                                if (target instanceof SpanTarget) {
                                    Span span = ((SpanTarget) target).span;
                                    if ((span.start instanceof Source.Resolved) && (span.end instanceof Source.Resolved)) {
                                        z6 = true;
                                    } else {
                                        z6 = false;
                                    }
                                } else if (target instanceof IdTarget) {
                                    source = ((IdTarget) target).value.id;
                                    return source instanceof Source.Resolved;
                                } else {
                                    com.google.android.gms.internal.ads.c_2.m();
                                    return false;
                                }
                            } else {
                                // A null target counts as resolved.
                                z6 = true;
                            }
                            if (z6) {
                                return true;
                            }
                        }
                    }
                } else {
                    if (content instanceof PlaceholderContent) {
                        source = ((PlaceholderContent) content).value.source;
                        return source instanceof Source.Resolved;
                    }
                    if (content instanceof SequenceContent) {
                        SequenceData sequenceData = ((SequenceContent) content).data;
                        if (sequenceData.source instanceof Source.Resolved) {
                            SequenceParams sequenceParams = sequenceData.params;
                            // A null params counts as resolved; otherwise start, end, step and
                            // count must all be resolved.
                            if (sequenceParams != null) {
                                if (!(sequenceParams.start instanceof Source.Resolved) || !(sequenceParams.end instanceof Source.Resolved) || !(sequenceParams.step instanceof Source.Resolved) || !(sequenceParams.count instanceof Source.Resolved)) {
                                    z10 = false;
                                }
                                z6 = z10;
                            } else {
                                z6 = true;
                            }
                            if (z6) {
                                return true;
                            }
                        }
                    } else {
                        com.google.android.gms.internal.ads.c_2.m();
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null schedule is resolved; otherwise the source, the rule's fields when a rule is present,
     * and the top-level rect must all be resolved.
     */
    public static final boolean isResolvedSchedule(Schedule schedule) {
        if (schedule != null) {
            ScheduleData scheduleData = schedule.data;
            if (!(scheduleData.source instanceof Source.Resolved)) {
                return false;
            }
            ScheduleRule scheduleRule = scheduleData.rule;
            if (scheduleRule != null) {
                if (scheduleRule instanceof RelativeRule) {
                    RelativeData relativeData = ((RelativeRule) scheduleRule).data;
                    if (!Equality.isResolved(relativeData.base) || !isResolvedRect(relativeData.rect) || !isResolvedSpan(relativeData.window) || !isResolvedSpan(relativeData.period) || !isResolvedSpan(relativeData.delay)) {
                        return false;
                    }
                } else if (scheduleRule instanceof AbsoluteRule) {
                    AbsoluteData absoluteData = ((AbsoluteRule) scheduleRule).data;
                    if (!Equality.isResolved(absoluteData.time)) {
                        return false;
                    }
                    Rect rect = absoluteData.rect;
                    // A null rect is skipped here.
                    if (rect != null && !isResolvedRect(rect)) {
                        return false;
                    }
                    if (!isResolvedSpan(absoluteData.span)) {
                        return false;
                    }
                } else {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
            }
            // The top-level rect is checked for every rule case, and isResolvedRect returns true
            // for null.
            return isResolvedRect(scheduleData.rect);
        }
        return true;
    }

    /**
     * State, label, level and code must be Source.Resolved, while hint and detail are checked
     * through Equality.isResolved.
     */
    public static final boolean isResolvedStatus(Status status) {
        boolean z6;
        if (status == null) {
            return true;
        }
        Source source = status.state;
        if (source instanceof Source.Resolved) {
            Source source2 = status.label;
            if (source2 instanceof Source.Resolved) {
                Source source3 = status.level;
                if (source3 instanceof Source.Resolved) {
                    Source source4 = status.code;
                    if ((source4 instanceof Source.Resolved) && Equality.isResolved(status.hint) && Equality.isResolved(status.detail)) {
                        z6 = true;
                        return z6;
                    }
                }
            }
        }
        z6 = false;
        return z6;
    }

    /**
     * Null and EmptyRefresh count as resolved; an ItemRefresh needs a resolved source; anything
     * else calls c_2.m() and returns false.
     */
    public static final boolean isResolvedItem(RefreshController refreshController) {
        if (refreshController == null) {
            return true;
        }
        if (refreshController instanceof EmptyRefresh) {
            return true;
        }
        if (refreshController instanceof ItemRefresh) {
            Source source = ((ItemRefresh) refreshController).value.source;
            return source instanceof Source.Resolved;
        }
        com.google.android.gms.internal.ads.c_2.m();
        return false;
    }

    /**
     * A null span is resolved; otherwise both end and start must be Source.Resolved.
     */
    public static final boolean isResolvedSpan(Span span) {
        boolean z6;
        if (span == null) {
            return true;
        }
        Source source = span.end;
        if (source instanceof Source.Resolved) {
            Source source2 = span.start;
            if (source2 instanceof Source.Resolved) {
                z6 = true;
                return z6;
            }
        }
        z6 = false;
        return z6;
    }

    /**
     * Null counts as resolved; a LinkedTrack needs link and source to pass Equality.isResolved,
     * and a PlainTrack needs a Source.Resolved source.
     */
    public static final boolean isResolvedTrack(Track track) {
        if (track != null) {
            if (!(track instanceof LinkedTrack)) {
                if (track instanceof PlainTrack) {
                    Source source = ((PlainTrack) track).value.source;
                    return source instanceof Source.Resolved;
                }
                com.google.android.gms.internal.ads.c_2.m();
                return false;
            }
            LinkedTrackData linkedTrackData = ((LinkedTrack) track).data;
            if (!Equality.isResolved(linkedTrackData.link) || !Equality.isResolved(linkedTrackData.source)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A RangeMarker needs both start and end resolved, and an IdMarker needs its id resolved.
     */
    public static final boolean isResolvedMarker(Marker marker) {
        if (marker != null) {
            if (marker instanceof RangeMarker) {
                RangeMarkerData rangeMarkerData = ((RangeMarker) marker).data;
                Source source = rangeMarkerData.start;
                if (source instanceof Source.Resolved) {
                    Source source2 = rangeMarkerData.end;
                    return source2 instanceof Source.Resolved;
                }
                return false;
            }
            if (marker instanceof IdMarker) {
                Source source3 = ((IdMarker) marker).value.id;
                return source3 instanceof Source.Resolved;
            }
            com.google.android.gms.internal.ads.c_2.m();
            return false;
        }
        return true;
    }

    /**
     * A null cue is resolved; each variant checks its own fields, and an unknown variant calls
     * c_2.m() and returns false.
     */
    public static final boolean isResolvedCue(Cue cue) {
        if (cue != null) {
            if (cue instanceof SpanCue) {
                Span span = ((SpanCue) cue).span;
                Source source = span.end;
                if (source instanceof Source.Resolved) {
                    Source source2 = span.start;
                    if (source2 instanceof Source.Resolved) {
                        return true;
                    }
                }
            } else {
                if (cue instanceof IdCue) {
                    return Equality.isResolved(((IdCue) cue).value.id);
                }
                if (cue instanceof RectCue) {
                    RectCueData rectCueData = ((RectCue) cue).data;
                    Edge edge = rectCueData.startEdge;
                    Edge edge2 = rectCueData.endEdge;
                    if (!Equality.isResolved(rectCueData.anchor)) {
                        return false;
                    }
                    // A missing edge is passed to Equality.isResolved as null for both size and
                    // position.
                    if (!Equality.isResolved(edge2 != null ? edge2.size : null)) {
                        return false;
                    }
                    if (!Equality.isResolved(edge2 != null ? edge2.position : null)) {
                        return false;
                    }
                    if (!Equality.isResolved(edge != null ? edge.size : null)) {
                        return false;
                    }
                    if (!Equality.isResolved(edge != null ? edge.position : null)) {
                        return false;
                    }
                    return true;
                }
                com.google.android.gms.internal.ads.c_2.m();
                return false;
            }
            // Reached only by a SpanCue whose start or end is not resolved.
            return false;
        }
        return true;
    }

    /**
     * A null rect is resolved; otherwise x, size and y must all be Source.Resolved.
     */
    public static final boolean isResolvedRect(Rect rect) {
        boolean z6;
        if (rect == null) {
            return true;
        }
        Source source = rect.x;
        if (source instanceof Source.Resolved) {
            Source source2 = rect.size;
            if (source2 instanceof Source.Resolved) {
                Source source3 = rect.y;
                if (source3 instanceof Source.Resolved) {
                    z6 = true;
                    return z6;
                }
            }
        }
        z6 = false;
        return z6;
    }

    /**
     * Casts the player to PlayerBridge, so any other implementation throws ClassCastException; a
     * true flag evaluates "loadVideo" and a false flag evaluates "cueVideo" on the bridge's
     * webView, passing videoId and f.
     */
    public static final void loadOrCueVideo(YouTubePlayer youTubePlayer, boolean z6, String videoId, float f) {
        if (z6) {
            ((PlayerBridge) youTubePlayer).evaluateJs(((PlayerBridge) youTubePlayer).webView, "loadVideo", videoId, f);
            return;
        }
        ((PlayerBridge) youTubePlayer).evaluateJs(((PlayerBridge) youTubePlayer).webView, "cueVideo", videoId, f);
    }

    /**
     * These abstract methods are left to subclasses; none of the static helpers above call them.
     */
    public abstract boolean canMerge(Comparison comparison, Interval interval, Interval interval2);

    public abstract boolean canReplace(Comparison comparison, Item item, Item item2);

    public abstract void onUncaughtError(Item item, Thread thread);

    public abstract void onItemChanged(Item item, Item item2);

    public abstract boolean areEqual(Comparison comparison, Object obj, Object obj2);
}
